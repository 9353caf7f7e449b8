/*
 * A dialog button handler that leaves the app. It finishes the activity captured at construction
 * and every activity directly below it in the same task that shares its affinity.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAppListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_exitApp");
        activity.finishAffinity();
    }
}
