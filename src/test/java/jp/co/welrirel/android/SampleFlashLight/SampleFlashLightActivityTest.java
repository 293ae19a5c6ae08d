/*
 * Drives SampleFlashLightActivity under Robolectric by clicking its radios and FlashLightButtonA,
 * then checks the title, button label, latest toast, whether the radios are enabled, and what the
 * lamp was told. The lamp's commands are read back as messages logged under the FlashLight tag, so
 * an exact list of them is the record of on and off calls in order. The lifecycle tests pause and
 * stop the controller, then restart and resume it, to check that leaving while lit switches the
 * lamp off and returning lights it again.
 */
package jp.co.welrirel.android.SampleFlashLight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SampleFlashLightActivityTest {

    /**
     * These are every choice radio, each expected enabled while the lamp is off and disabled while
     * it is lit.
     */
    private static final int[] RADIOS = {R.id.White, R.id.Red, R.id.Normal, R.id.Blink};

    /**
     * setup() takes the activity through create, start and resume, and the two fields below read
     * from it, so they must stay declared after this one.
     */
    private final ActivityController<SampleFlashLightActivity> app =
            Robolectric.buildActivity(SampleFlashLightActivity.class).setup();
    private final SampleFlashLightActivity activity = app.get();
    private final Button button = activity.findViewById(R.id.FlashLightButtonA);

    /**
     * Keeps only the message text, in logging order, so tests compare whole command sequences; an
     * empty list means the lamp was never called.
     */
    private List<String> lamp() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlashLight")) {
            lines.add(item.msg);
        }
        return lines;
    }

    private void assertRadiosEnabled(boolean enabled) {
        for (int id : RADIOS) {
            assertEquals(enabled, activity.findViewById(id).isEnabled());
        }
    }

    /**
     * Red and Blink are chosen before the button is tapped, so the lamp is lit with them: "on
     * color=2 blink on=500 off=500".
     */
    private void switchOnRedBlink() {
        activity.findViewById(R.id.Red).performClick();
        activity.findViewById(R.id.Blink).performClick();
        button.performClick();
    }

    @Test
    public void opensWithTitleAndOnLabel() {
        assertEquals("Sample Flash Light", activity.getTitle().toString());
        assertEquals("Light On", button.getText().toString());
        assertRadiosEnabled(true);
    }

    @Test
    public void switchesOnRedBlinking() {
        switchOnRedBlink();
        assertEquals(List.of("on color=2 blink on=500 off=500"), lamp());
        assertEquals("Sample Flash Light\nColor = Red Pattern = Blink", ShadowToast.getTextOfLatestToast());
        assertEquals("Light Off", button.getText().toString());
        assertRadiosEnabled(false);
    }

    @Test
    public void nothingChosenLightsWhiteSteady() {
        // With no radio tapped, the activity falls back to White and Normal, which the lamp
        // receives as color=1 with no blink times.
        button.performClick();
        assertEquals(List.of("on color=1"), lamp());
        assertEquals("Sample Flash Light\nColor = White Pattern = Normal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesOffAgain() {
        switchOnRedBlink();
        button.performClick();
        assertEquals(List.of("on color=2 blink on=500 off=500", "off"), lamp());
        assertEquals("Flash light off", ShadowToast.getTextOfLatestToast());
        assertEquals("Light On", button.getText().toString());
        assertRadiosEnabled(true);
    }

    @Test
    public void leavingWhileLitSwitchesOffAndComingBackRelights() {
        switchOnRedBlink();
        app.pause().stop();
        // Index 1 because index 0 holds the switch-on message from switchOnRedBlink.
        assertEquals("off", lamp().get(1));
        app.restart().resume();
        assertEquals(List.of("on color=2 blink on=500 off=500", "off", "on color=2 blink on=500 off=500"), lamp());
        assertEquals("Light Off", button.getText().toString());
    }

    @Test
    public void leavingWhileOffTellsTheLampNothing() {
        // The lamp was never lit here, so the whole stop and restart cycle must not reach it at
        // all.
        app.pause().stop().restart().resume();
        assertTrue(lamp().isEmpty());
    }
}
