// Stand-in for androidx.activity.result's ActivityResultRegistry: each registered key gets a
// request code and a launcher; a result with that code reaches the key's callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import app.contracts.ResultContract;

import java.util.ArrayList;
import java.util.List;

public final class ActivityResultRegistry {
    private final List<c_2> launchers = new ArrayList<>();

    public c_2 register(String key, Activity owner, ResultContract contract, ActivityResultCallback callback) {
        c_2 launcher = new c_2(key, launchers.size(), owner, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** Hands a result to the launcher that asked for it; false when none did. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (c_2 launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
                return true;
            }
        }
        return false;
    }
}
