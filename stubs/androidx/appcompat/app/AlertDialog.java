// Stand-in for AppCompat's AlertDialog: its Builder makes a framework AlertDialog from the
// parameters in its field params.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static final class Builder {
        public final AlertController.AlertParams params = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A button without text is left out. */
        public android.app.AlertDialog create() {
            // Returns a framework dialog, whereas AppCompat's create returns its own AlertDialog.
            return new android.app.AlertDialog.Builder(context)
                    .setTitle(params.mTitle)
                    .setMessage(params.mMessage)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener)
                    .setNeutralButton(params.mNeutralButtonText, params.mNeutralButtonListener)
                    .setCancelable(params.mCancelable)
                    .create();
        }
    }
}
