/*
 * Receives the result of the update check and, only when availability is 2, starts the update
 * through the activity's update manager and result launcher, building a fresh default request each
 * time.
 */
package app.screens;

import com.talratia.keralalotteryguessing.presentation.ui.MainActivity;

import app.update.UpdateInfo;
import app.update.UpdateRequests;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of the update check in onCreate: an available update (2) is started through the
 * activity's launcher, as onResume does for one in progress.
 */
public final class UpdateInfoHandler implements Function1<UpdateInfo, Unit> {
    public final MainActivity activity;

    public UpdateInfoHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(UpdateInfo info) {
        // Any other availability value launches nothing, and Unit is still returned.
        if (info.availability == 2) {
            this.activity.appUpdateManager.startUpdate(info, this.activity.activityLauncher, UpdateRequests.newBuilder().build());
        }
        return Unit.INSTANCE;
    }
}
