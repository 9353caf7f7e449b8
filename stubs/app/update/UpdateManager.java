// Stand-in for Play's AppUpdateManager: no store can be reached here, so it answers "no update"
// (1) unless a test sets another answer with answer(). startUpdate launches the update flow's
// intent through the launcher; no real update is made.
package app.update;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.tasks.PendingTask;

public final class UpdateManager {
    public static final String ACTION_UPDATE_FLOW = "app.update.UPDATE_FLOW";
    private static int availability = 1;

    private final Context context;

    UpdateManager(Context context) {
        this.context = context;
    }

    /** For tests only: what the store answers from now on. */
    public static void answer(int availability) {
        UpdateManager.availability = availability;
    }

    public PendingTask<UpdateInfo> getUpdateInfo() {
        return new PendingTask<>(new UpdateInfo(availability));
    }

    /** Starts the flow of an available or in-progress update; false for any other. */
    public boolean startUpdate(UpdateInfo info, ActivityResultLauncher launcher, UpdateOptions options) {
        if (info.availability != 2 && info.availability != 3) {
            return false;
        }
        // A plain intent is launched here. Play's AppUpdateManager launches the update's own
        // IntentSender and returns false when the update type is not allowed.
        launcher.launch(new Intent(ACTION_UPDATE_FLOW).setPackage(context.getPackageName()).putExtra("type", options.type));
        return true;
    }
}
