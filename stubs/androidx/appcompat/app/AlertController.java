// Stand-in for AppCompat's AlertController: only its parameter holder b_2, which the dialog
// builder fills and turns into a dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static final class b_2 {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Neutral button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** Whether back and a touch outside cancel the dialog. */
        public boolean m = true;
    }
}
