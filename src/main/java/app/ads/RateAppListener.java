/*
 * A dialog button handler that sends the user to this app's store listing through
 * AppUtils.openStore, using the activity captured at construction.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RateAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_exitApp");
        AppUtils.openStore(activity);
    }
}
