/*
 * Receives the update flow's result code from the activity's result launcher and logs an error for
 * any code other than RESULT_OK; a successful result does nothing.
 */
package app.screens;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.talratia.keralalotteryguessing.presentation.ui.MainActivity;

/**
 * The result of the update flow: anything but RESULT_OK means it was cancelled or failed.
 */
public final class UpdateResultCallback implements ActivityResultCallback<Integer> {
    public final MainActivity activity;

    public UpdateResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Integer resultCode) {
        // resultCode is unboxed for this comparison, so a null code throws instead of being
        // logged.
        if (resultCode != Activity.RESULT_OK) {
            Log.e("MainActivity", "Update flow failed! Result code: " + resultCode);
        }
    }
}
