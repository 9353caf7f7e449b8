/*
 * Handles a pull on the web screen by asking the activity to load its current address again and
 * then hiding the spinner.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talratia.keralalotteryguessing.presentation.ui.WebActivity;

import bindings.WebBinding;

/**
 * A pull on the web screen loads the last finished address again and ends the refreshing state.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebActivity activity;
    public final WebBinding binding;

    public RefreshListener(WebActivity activity, WebBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onRefresh() {
        // currentUrl is read when the pull happens, so it reflects whatever address the activity
        // last stored there.
        this.activity.loadPage(this.activity.currentUrl);
        // The spinner stops at once, not when the page finishes loading.
        this.binding.swipeRefresh.setRefreshing(false);
    }
}
