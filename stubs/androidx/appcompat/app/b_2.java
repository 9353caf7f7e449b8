// Stand-in for AppCompat's AlertDialog: its builder a_2 makes a framework AlertDialog from the
// parameters in its field a.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public final class b_2 {
    public static final class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** A button without text is left out. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j)
                    .setNeutralButton(a.k, a.l)
                    .setCancelable(a.m)
                    .create();
        }
    }
}
