/*
 * A Runnable whose action is chosen by a type code fixed at construction, with target cast to the
 * type that code expects. Code 0 updates a StateUpdater with true, 1 invalidates an activity's
 * options menu, 2 writes the app profile through ProfileInstaller, and 3 executes a ScheduledJob.
 * Any other code calls T0 on a CarouselLayoutManager. If the target does not match its code, run
 * throws a ClassCastException.
 */
package ui.drawer;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.profileinstaller.ProfileInstaller;

import com.google.android.material.carousel.CarouselLayoutManager;

import executors.DirectExecutor;
import jobs.ScheduledJob;
import tasks.StateUpdater;

public final class PostedTask implements Runnable {
    public final int type;
    public final Object target;

    public PostedTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((StateUpdater) target).update(true);
                return;
            case 1:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 2:
                DirectExecutor executor = new DirectExecutor();
                ProfileInstaller.DiagnosticsCallback operation = ProfileInstaller.EMPTY_DIAGNOSTICS;
                ProfileInstaller.writeProfile((Context) target, executor, operation, false);
                return;
            case 3:
                ((ScheduledJob) target).execute();
                return;
            default:
                ((CarouselLayoutManager) target).T0();
        }
    }
}
