/*
 * Robolectric tests that drive the torch activity through setup, pause, resume and back. They
 * assert window flags, the switch image, the camera's flash mode and preview, the blink period
 * chosen by the wheel, and log lines under the "Ads" tag. Helpers read the private fields "camera"
 * and "flashHandler" by reflection and fake the flash-light system feature. They also drag the
 * wheel with synthetic touches and advance the main looper one millisecond at a time to time each
 * flash toggle. Each test builds its own activity.
 */
package com.norverio.torch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import it.sephiroth.android.wheel.view.Wheel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A device whose camera cannot be opened. */
    @Implements(Camera.class)
    public static class ShadowNoCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("no camera");
        }
    }

    private static ActivityController<MainActivity> startController() {
        // The feature is set before the activity is built. The error-dialog test shows the
        // activity checks for flash during setup and refuses to run when it is absent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static MainActivity start() {
        return startController().get();
    }

    private static Camera camera(MainActivity activity) {
        // The field name must match the activity's private field, or reflection fails.
        return ReflectionHelpers.getField(activity, "camera");
    }

    private static String flashMode(MainActivity activity) {
        return camera(activity).getParameters().getFlashMode();
    }

    private static int switchImage(MainActivity activity) {
        ImageButton button = activity.findViewById(R.id.btnSwitch);
        // Compares the resource id the button's drawable was created from, not the pixels.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static String discoTime(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.discoTime)).getText().toString();
    }

    /**
     * Gathers the messages logged under the "Ads" tag, where the ad classes record every banner
     * request, interstitial request and show.
     */
    private static List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** A finger drag across the wheel, a pixel at a time, until the wheel stands on tick. */
    private static void turnWheel(MainActivity activity, int tick) {
        Wheel wheel = activity.findViewById(R.id.wheel);
        // The drag starts at the centre. Moving left (step −1) raises the wheel's value.
        // Single-pixel moves let the loop stop on the exact tick instead of passing it. Every
        // event reuses one timestamp.
        float x = wheel.getWidth() / 2f;
        float step = tick > wheel.getTickValue() ? -1 : 1;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int moved = 0; wheel.getTickValue() != tick; moved++) {
            // After 1000 moves the assertion fails, so an unreachable tick becomes a test failure
            // rather than an endless loop.
            assertTrue("the wheel does not reach " + tick, moved < 1000);
            x += step;
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        // The lift sends onScrollFinished with the final tick, where the activity reacts to the
        // chosen value.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Milliseconds of main-looper time until the flash changes, or -1 when it holds for 2 s. */
    private static long msUntilToggle(MainActivity activity) {
        String mode = flashMode(activity);
        // Advances 1 ms at a time for up to 2000 ms. It returns the first millisecond at which the
        // flash mode differs from the starting mode.
        for (long ms = 1; ms <= 2000; ms++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            if (!mode.equals(flashMode(activity))) {
                return ms;
            }
        }
        return -1;
    }

    private static void setNetwork(ConnectivityManager manager, int type, boolean connected) {
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        // CONNECTED and DISCONNECTED exist in both the State and DetailedState enums, so the name
        // carries over between them.
        shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
    }

    @Test
    public void startShowsTheLayoutWithTheSwitchOffAndRequestsAnInterstitial() {
        MainActivity activity = start();

        int flags = activity.getWindow().getAttributes().flags;
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(activity.findViewById(R.id.wheel) instanceof Wheel);
        // The counter shows the tick padded with one space on each side.
        assertEquals(" 0 ", discoTime(activity));
        assertTrue(camera(activity) != null);
        assertEquals(R.drawable.off, switchImage(activity));
        assertTrue(adLogs().contains("interstitial "
                + activity.getString(R.string.mobidinterstitial) + " loads a request"));
    }

    @Test
    public void withoutFlashAnErrorDialogFinishesTheActivity() {
        // The flash feature is not set here, which is what triggers the error dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals("Sorry, your device doesn't support flash light!",
                shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the button click posted before finishing is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchTurnsTheTorchOnAndOff() {
        MainActivity activity = start();
        View button = activity.findViewById(R.id.btnSwitch);

        button.performClick();
        assertEquals(R.drawable.on, switchImage(activity));
        assertEquals(Parameters.FLASH_MODE_TORCH, flashMode(activity));
        // The torch counts as on only while the camera preview runs alongside the torch flash
        // mode.
        assertTrue(shadowOf(camera(activity)).isPreviewing());

        button.performClick();
        assertEquals(R.drawable.off, switchImage(activity));
        assertEquals(Parameters.FLASH_MODE_OFF, flashMode(activity));
        assertFalse(shadowOf(camera(activity)).isPreviewing());
    }

    @Test
    @Config(shadows = ShadowNoCamera.class)
    public void switchWithoutCameraStillTogglesItsImage() {
        MainActivity activity = start();
        View button = activity.findViewById(R.id.btnSwitch);

        button.performClick();
        assertEquals(R.drawable.on, switchImage(activity));
        button.performClick();
        assertEquals(R.drawable.off, switchImage(activity));
    }

    @Test
    public void wheelTicksSetTheBlinkPeriod() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnSwitch).performClick();

        // The blink period falls 100 ms per tick. For example, tick 3 gives 1000 − 300 = 700 ms
        // between toggles.
        for (int tick = 1; tick <= 9; tick++) {
            turnWheel(activity, tick);
            assertEquals(" " + tick + " ", discoTime(activity));
            msUntilToggle(activity); // the blink already scheduled ends with the old period
            assertEquals(1000 - 100 * tick, msUntilToggle(activity));
        }
    }

    @Test
    public void leavingTheScreenReleasesTheCameraAndResumingTurnsTheTorchBackOn() {
        ActivityController<MainActivity> controller = startController();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.btnSwitch).performClick();
        Camera camera = camera(activity);

        // The original Camera object is kept so its release can be checked. After resume the field
        // is read again.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        assertEquals(Parameters.FLASH_MODE_TORCH, flashMode(activity));
        assertTrue(shadowOf(camera(activity)).isPreviewing());
    }

    @Test
    public void wheelBlinkingStopsWhileTheScreenIsAwayAndGoesOnWhenItResumes() {
        ActivityController<MainActivity> controller = startController();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.btnSwitch).performClick();
        turnWheel(activity, 5);
        // Waiting for one toggle lets the period set by the wheel take effect.
        msUntilToggle(activity);

        controller.pause();
        Handler flashHandler = ReflectionHelpers.getField(activity, "flashHandler");
        // After pause, no message with what value 1 may remain queued on the activity's handler.
        assertFalse(flashHandler.hasMessages(1));
        controller.resume();
        msUntilToggle(activity);
        // Tick 5 gives 1000 − 5 × 100 = 500 ms.
        assertEquals(500, msUntilToggle(activity));
    }

    @Test
    public void wheelDoesNotBlinkWhileTheSwitchIsOff() {
        MainActivity activity = start();

        turnWheel(activity, 5);
        // −1 means the flash held for the whole 2 s.
        assertEquals(-1, msUntilToggle(activity));
    }

    @Test
    public void wheelTicksOfTenOrMoreAreIgnored() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnSwitch).performClick();

        // The wheel itself reaches 10, since it has no bound. The counter and the blink stay at
        // tick 9, which gives a 100 ms period.
        turnWheel(activity, 10);
        assertEquals(" 9 ", discoTime(activity));
        msUntilToggle(activity);
        assertEquals(100, msUntilToggle(activity));
    }

    @Test
    public void wheelAtZeroStopsBlinkingAndHoldsTheTorchOn() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnSwitch).performClick();

        turnWheel(activity, 3);
        msUntilToggle(activity);
        // Turning back to 0 must end the blinking and leave the torch steadily on.
        turnWheel(activity, 0);
        assertEquals(" 0 ", discoTime(activity));
        assertEquals(Parameters.FLASH_MODE_TORCH, flashMode(activity));
        assertEquals(-1, msUntilToggle(activity));
    }

    @Test
    public void wheelTurnedBelowZeroTurnsBackToZero() {
        MainActivity activity = start();
        Wheel wheel = activity.findViewById(R.id.wheel);

        // The wheel really stands on −1 here. One second of looper time, longer than the 300 ms
        // ease, is then enough for it to settle back on 0.
        turnWheel(activity, -1);
        assertEquals(-1, wheel.getTickValue());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, wheel.getTickValue());
        assertEquals(" 0 ", discoTime(activity));
    }

    @Test
    public void bannerLoadsOnResumeOnlyWhenConnected() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(ConnectivityManager.class);
        // Both networks are down before setup, so the banner starts hidden and makes no request.
        setNetwork(manager, ConnectivityManager.TYPE_MOBILE, false);
        setNetwork(manager, ConnectivityManager.TYPE_WIFI, false);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        View banner = controller.get().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(adLogs().contains("banner loads a request"));

        setNetwork(manager, ConnectivityManager.TYPE_WIFI, true);
        // Pausing and resuming makes the activity check connectivity again, now with Wi-Fi
        // connected.
        controller.pause().resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(adLogs().contains("banner loads a request"));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        MainActivity activity = start();

        String unit = "interstitial " + activity.getString(R.string.mobidinterstitial);
        List<String> logs = adLogs();
        assertTrue(logs.contains(unit + " shown"));
        // The request must be logged before the show. The interstitial is shown only once its load
        // has completed.
        assertTrue(logs.indexOf(unit + " loads a request") < logs.indexOf(unit + " shown"));
    }

    @Test
    public void backReleasesTheCameraAndFinishes() {
        MainActivity activity = start();
        Camera camera = camera(activity);

        // Back must release the camera and finish the activity.
        activity.onBackPressed();
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(activity.isFinishing());
    }
}
