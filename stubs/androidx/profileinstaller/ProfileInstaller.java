// Stand-in for androidx's ProfileInstaller: writeProfile writes the app's profile marker into its
// files folder on the executor it is given and reports the outcome to the diagnostics callback.
package androidx.profileinstaller;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    public static final int RESULT_INSTALL_SUCCESS = 1;
    public static final int RESULT_IO_EXCEPTION = 7;

    /** The callback that ignores every result. */
    public static final DiagnosticsCallback EMPTY_DIAGNOSTICS = (code, data) -> {
    };

    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean force) {
        File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        executor.execute(() -> {
            if (marker.exists() && !force) {
                return;
            }
            // Only the marker is written here, holding the current time. The AndroidX
            // ProfileInstaller also copies the app's baseline profile into the ART profile folder
            // and stores the package's last update time in the marker.
            try (FileOutputStream out = new FileOutputStream(marker)) {
                out.write(Long.toString(System.currentTimeMillis()).getBytes());
                diagnostics.onResultReceived(RESULT_INSTALL_SUCCESS, null);
            } catch (IOException e) {
                diagnostics.onResultReceived(RESULT_IO_EXCEPTION, e);
            }
        });
    }
}
