// Stand-in for AppCompat's AppCompatDelegate: the toolbar as action bar and the process-wide
// night mode, applied to each live activity and to those created later.
package app.support;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ThemeDelegate {
    /** -100: unspecified; 1: never night, the one mode the app sets. */
    public static int defaultMode = -100;
    public static final Object lock = new Object();
    public static final List<WeakReference<ThemeDelegate>> instances = new ArrayList<>();

    private final Activity activity;

    public ThemeDelegate(Activity activity) {
        this.activity = activity;
        synchronized (lock) {
            instances.add(new WeakReference<>(this));
        }
        applyMode();
    }

    public void setToolbar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    public void applyMode() {
        // Only mode 1 is applied, by rewriting the resources' configuration in place. AppCompat
        // handles every mode and recreates activities whose night mode changes.
        if (defaultMode != 1) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
