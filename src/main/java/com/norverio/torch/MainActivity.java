/*
 * Runs a flashlight screen that drives the camera flash either as a steady torch or as a blinking
 * light whose period is picked on a wheel. onCreate checks for a flash, opens the camera, puts the
 * power button in its "off" state, wires the listeners and requests an interstitial ad. The power
 * button flips isPowerOff and the torch together, while wheel values 1 to 9 set FLASH_TIME and
 * start a self-rescheduling handler loop that toggles the flash each period. onPause stops that
 * loop and releases the camera, and onResume reopens the camera and restores either the loop or
 * the torch.
 */
package com.norverio.torch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import it.sephiroth.android.wheel.view.Wheel;

public class MainActivity extends Activity implements View.OnClickListener, Wheel.OnScrollListener {


    private Camera camera;
    private boolean isFlashOn;
    private boolean hasFlash;
    private Parameters params;
    private Wheel mWheel;
    /**
     * Delay in milliseconds between two flash toggles, so one full blink lasts twice this; wheel
     * value 3, for example, gives 700 ms on and 700 ms off.
     */
    private int FLASH_TIME = 900;
    /**
     * Message code for the blink loop; hasMessages with it tells whether a loop is queued.
     */
    private static final int TOGGLE_FLASH = 1;
    private Message msg;
    private boolean isPowerOff = false;
    /**
     * Set by onPause to record whether a blink loop was queued, so onResume can restart it.
     */
    private boolean isBlinking;

    private ImageButton btnSwitch;
    private TextView discoTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);


        // flash switch button
        btnSwitch = findViewById(R.id.btnSwitch);

        mWheel = findViewById(R.id.wheel);
        discoTime = findViewById(R.id.discoTime);
        discoTime.setText(" 0 ");

        mWheel.setOnScrollListener(this);

        // flash availability to device
        hasFlash = getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        // The dialog does not block, so onCreate goes on to open the camera; the activity closes
        // only when OK is pressed.
        if (!hasFlash) {
            noFlash();
        }

        // get camera object
        getCamera();

        // Called once so isPowerOff starts true with the "off" image; onClick and the handler rely
        // on this starting state.
        togglePowerBtn();

        btnSwitch.setOnClickListener(this);

        AdsManager.onCreateAd(this);

    }

    private void noFlash() {
        Builder alert = null;
        // If the themed builder throws, a plain builder is used so the dialog can still be shown.
        try {
            alert = new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        } catch (Error | Exception e) {
            alert = new AlertDialog.Builder(this);
        }

        alert.setTitle("Error");
        alert.setMessage("Sorry, your device doesn't support flash light!");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            // on ok click close the application.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alert.show();
    }

    private void getCamera() {
        // The camera is opened only once per resume cycle; on failure camera stays null and
        // toggleFlash does nothing.
        if (camera == null) {
            try {
                camera = Camera.open();
                params = camera.getParameters();
            } catch (RuntimeException e) {
                Log.e("Camera Error. Failed to Open. Error: ", e.getMessage());
            }

        }
    }

    private void toggleFlash() {
        // Parameters are read again before each change so the mode is set on the current camera's
        // settings.
        if (camera != null && params != null) {
            if (isFlashOn) {
                // turn off flash
                isFlashOn = false;
                params = camera.getParameters();
                params.setFlashMode(Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
                camera.stopPreview();
            } else {
                // turn on flash
                isFlashOn = true;
                params = camera.getParameters();
                params.setFlashMode(Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                camera.startPreview();
            }
        }
    }

    private void togglePowerBtn() {
        if (isPowerOff) {
            // turn on power
            btnSwitch.setImageResource(R.drawable.on);
            isPowerOff = false;
        } else {
            // turn off power
            btnSwitch.setImageResource(R.drawable.off);
            isPowerOff = true;
        }

    }

    /**
     * A handler built without a Looper runs on the thread that creates the activity, so
     * toggleFlash and the UI stay on one thread.
     */
    private Handler flashHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // the flash blinks only while the switch shows the "on" image
            if (isPowerOff == false) {
                toggleFlash();
            }
            // Reschedules itself with what FLASH_TIME holds at that moment; wheel value 0 and
            // onPause stop the loop.
            Message flash = flashHandler.obtainMessage(TOGGLE_FLASH);
            flashHandler.sendMessageDelayed(flash, FLASH_TIME);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // take up the camera and the blinking or the torch that onPause left
        getCamera();
        // After onPause, isFlashOn is false, so toggleFlash here turns the torch on when the power
        // button shows "on".
        if (isBlinking) {
            flashHandler.sendMessageDelayed(flashHandler.obtainMessage(TOGGLE_FLASH), FLASH_TIME);
        } else if (isPowerOff == false) {
            toggleFlash();
        }
        // create the ads banner
        AdsManager.onResumeAd(this, R.id.adView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stop the blinking and release the camera while the screen is away
        isBlinking = flashHandler.hasMessages(TOGGLE_FLASH);
        flashHandler.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.release();
            camera = null;
        }
        // Releasing the camera drops the torch, so the flag is reset to match the hardware.
        isFlashOn = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // release the camera
        if (camera != null) {
            camera.release();
            camera = null;
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // on change state flash on /off
        if (isPowerOff) {
            isFlashOn = false;
        } else {
            isFlashOn = true;
        }
        toggleFlash();

        // change state of flash button image
        togglePowerBtn();
    }

    @Override
    public void onScrollStarted(Wheel wheel, float value, int roundValue) {

    }

    @Override
    public void onScroll(Wheel wheel, float value, int roundValue) {

        // A negative tick snaps the wheel back to 0, and ticks of 10 or more are ignored.
        if (wheel.getTickValue() >= 0) {
            int finalRoundValue = wheel.getTickValue();

            if (finalRoundValue < 10) {
                // set the round value
                discoTime.setText(" " + finalRoundValue + " ");

                // Guards against stacking a second blink loop on every scroll event.
                if (!flashHandler.hasMessages(TOGGLE_FLASH)) {
                    // The loop is queued before handleFlashTime runs, so its first delay uses the
                    // old FLASH_TIME and later ones the new value; for 0 the loop is removed again
                    // at once.
                    msg = flashHandler.obtainMessage(TOGGLE_FLASH);
                    flashHandler.sendMessageDelayed(msg, FLASH_TIME);
                }
                // handle the user's disco for a certain value
                handleFlashTime(finalRoundValue);
            }
        } else {
            wheel.setValue(0, true);
        }
    }

    @Override
    public void onScrollFinished(Wheel wheel, float value, int roundValue) {
    }

    private void handleFlashTime(int value) {
        // handle the flash timeout
        switch (value) {
            // Value 0 clears the loop and sets torch mode directly, so the light stays on whatever
            // state the blinking left it in.
            case 0:
                // torch mode
                flashHandler.removeCallbacksAndMessages(null);
                if (isPowerOff == false && camera != null) {
                    isFlashOn = true;
                    params = camera.getParameters();
                    params.setFlashMode(Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(params);
                    camera.startPreview();
                }
                break;
            case 1:
                // Each step up the wheel shortens the delay by 100 ms, from 900 at value 1 to 100
                // at value 9.
                FLASH_TIME = 900;
                break;
            case 2:
                FLASH_TIME = 800;
                break;
            case 3:
                FLASH_TIME = 700;
                break;
            case 4:
                FLASH_TIME = 600;
                break;
            case 5:
                FLASH_TIME = 500;
                break;
            case 6:
                FLASH_TIME = 400;
                break;
            case 7:
                FLASH_TIME = 300;
                break;
            case 8:
                FLASH_TIME = 200;
                break;
            case 9:
                FLASH_TIME = 100;
                break;
        }
    }

}
