// Stand-in for androidx.activity.result's ActivityResultRegistry: each registered key gets a
// request code and a launcher; a result with that code reaches the key's callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import app.contracts.ResultContract;

import java.util.ArrayList;
import java.util.List;

public final class ActivityResultRegistry {
    private final List<ActivityResultLauncher> launchers = new ArrayList<>();

    public ActivityResultLauncher register(String key, Activity owner, ResultContract contract, ActivityResultCallback callback) {
        // Request codes count up from 0 and a repeated key gets a new one; androidx picks random
        // codes and reuses the code of a known key.
        ActivityResultLauncher launcher = new ActivityResultLauncher(key, launchers.size(), owner, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** Hands a result to the launcher that asked for it; false when none did. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
                return true;
            }
        }
        return false;
    }
}
