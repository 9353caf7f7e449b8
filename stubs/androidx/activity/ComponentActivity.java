// Stand-in for androidx.activity's ComponentActivity: the result registry and the back
// dispatcher that the app's activities use, on a framework Activity.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity {
    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry();
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    /**
     * In this stub the fallback calls finish directly, whereas androidx falls back to the
     * framework onBackPressed.
     */
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this::finish);

    public final OnBackPressedDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    /** The system back key goes through the dispatcher. */
    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
