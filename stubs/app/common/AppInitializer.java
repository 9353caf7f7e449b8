// Stand-in for the app-initialization library (Firebase's FirebaseApp): initializes once per
// process.
package app.common;

import android.content.Context;

public final class AppInitializer {
    private static Context applicationContext;

    public static synchronized void initialize(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
