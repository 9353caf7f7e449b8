// Stand-in for AppCompat's AlertController: only its parameter holder AlertParams, which the
// dialog builder fills and turns into a dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static final class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        /** Whether back and a touch outside cancel the dialog. */
        public boolean mCancelable = true;
    }
}
