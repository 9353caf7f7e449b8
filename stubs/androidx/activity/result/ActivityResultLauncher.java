// Stand-in for androidx.activity.result's launcher: starts an activity for a result under the
// request code that its registry gave it.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import app.contracts.ResultContract;

public final class ActivityResultLauncher {
    public final String key;
    final int requestCode;
    final Activity owner;
    final ResultContract contract;
    final ActivityResultCallback callback;

    ActivityResultLauncher(String key, int requestCode, Activity owner, ResultContract contract, ActivityResultCallback callback) {
        this.key = key;
        this.requestCode = requestCode;
        this.owner = owner;
        this.contract = contract;
        this.callback = callback;
    }

    /**
     * Starts the intent as given; androidx builds it through the contract's createIntent.
     */
    public void launch(Intent intent) {
        owner.startActivityForResult(intent, requestCode);
    }
}
