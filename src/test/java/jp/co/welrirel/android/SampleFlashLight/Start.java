/*
 * Steps run in order on one activity controller, so a stop or restart acts on whatever state the
 * earlier taps left. After each step the main looper is idled, so posted work lands before show
 * reads the title, the button label and the latest toast.
 */
package jp.co.welrirel.android.SampleFlashLight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, not a test: launches the activity as a launcher tap would,
 * then goes through -Dtaps=... (R.id names, or stop / restart), printing the screen after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // All android.util.Log output goes to standard output, so the lamp's FlashLight lines
        // appear between the printed screens.
        ShadowLog.stream = System.out;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SampleFlashLightActivity> app =
                Robolectric.buildActivity(SampleFlashLightActivity.class, launch).setup();
        show(app.get(), "start");
        // Without a taps property, split yields one empty string, so no tap is made but one
        // "after" line with an empty step name is still printed.
        for (String step : System.getProperty("taps", "").split(",")) {
            if (step.equals("stop")) {
                app.pause().stop();
            } else if (step.equals("restart")) {
                app.restart().resume();
            } else if (!step.isEmpty()) {
                // The step is looked up by reflection as a static field of R.id; a name that is
                // not one throws NoSuchFieldException, and the run ends there.
                View view = app.get().findViewById(R.id.class.getField(step).getInt(null));
                // The check stands in for the screen, where a disabled view takes no tap, so the
                // radios are not clicked while the lamp is lit.
                if (view.isEnabled()) {
                    view.performClick();
                } else {
                    System.out.println(step + " is disabled: not tapped");
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            show(app.get(), step);
        }
    }

    private static void show(SampleFlashLightActivity activity, String step) {
        Button button = activity.findViewById(R.id.FlashLightButtonA);
        System.out.println("after " + step + ": title=" + activity.getTitle() + ", button="
                + button.getText() + ", toast=" + ShadowToast.getTextOfLatestToast());
    }
}
