/*
 * A dialog button handler that cancels the dialog, so any cancel listener fires as the dialog
 * closes.
 */
package app.ads;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
