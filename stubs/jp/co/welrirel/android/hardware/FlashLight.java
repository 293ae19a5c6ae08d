/*
 * Stand-in for the phone's flash light (the maker's device library, which is not served anywhere).
 * There is no lamp here: each call writes what the lamp would do to android.util.Log, tag FlashLight.
 */
package jp.co.welrirel.android.hardware;

import android.util.Log;

public class FlashLight {

    private static final String TAG = "FlashLight";

    public void setFlashLightOn(int color) {
        Log.i(TAG, "on color=" + color);
    }

    public void setFlashLightOn(int color, int onTime, int offTime) {
        Log.i(TAG, "on color=" + color + " blink on=" + onTime + " off=" + offTime);
    }

    public void setFlashLightOff() {
        Log.i(TAG, "off");
    }
}
