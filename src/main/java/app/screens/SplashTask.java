/*
 * Runs a deferred splash step: type 0 replaces the splash with the main screen, and other types do
 * nothing.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;

import com.talratia.keralalotteryguessing.presentation.ui.MainActivity;

/**
 * Deferred splash actions, picked by type. Type 0 opens the main screen and closes the splash.
 */
public final class SplashTask implements Runnable {
    public final int type;
    public final Object target;

    public SplashTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // For type 0, target must be an Activity, or this cast throws ClassCastException.
                Activity splash = (Activity) this.target;
                splash.startActivity(new Intent(splash, MainActivity.class));
                // Finishing after the start takes the splash off the back stack, so back from the
                // main screen does not return to it.
                splash.finish();
                return;
            default:
                return;
        }
    }
}
