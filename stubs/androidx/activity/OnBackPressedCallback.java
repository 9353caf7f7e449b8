// Stand-in for androidx.activity's OnBackPressedCallback: a back handler that the dispatcher
// calls while it is enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Fixed here; androidx lets setEnabled change it.
     */
    private final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
