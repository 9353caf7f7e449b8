// Stand-in for Google Mobile Ads' thread check.
package checks;

import android.os.Looper;

public final class ThreadChecks {
    /** Throws IllegalStateException with the message when called off the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
