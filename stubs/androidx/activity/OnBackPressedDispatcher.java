// Stand-in for androidx.activity's OnBackPressedDispatcher: back goes to the newest enabled
// callback, else to the fallback, which finishes the activity.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * The owner is ignored; androidx removes the callback once the owner's lifecycle is destroyed.
     */
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        callbacks.addFirst(callback);
    }

    public void onBackPressed() {
        Iterator<OnBackPressedCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            OnBackPressedCallback callback = iterator.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
