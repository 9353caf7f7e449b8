/*
 * Bundles the web screen's views in final fields; RefreshListener reaches swipeRefresh through it,
 * and the toolbar is reached through the nested ToolbarBinding rather than a direct field.
 */
package bindings;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.layouts.ToolbarBinding;

/**
 * The views of the web screen's layout, looked up once in WebActivity.onCreate.
 */
public final class WebBinding {
    public final RelativeLayout root;
    public final LinearLayoutCompat adView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarBinding;
    public final WebView webView;

    /**
     * Only stores the references it is given; nothing is inflated or checked, so a null argument
     * stays null.
     */
    public WebBinding(RelativeLayout root, LinearLayoutCompat adView, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbarBinding, WebView webView) {
        this.root = root;
        this.adView = adView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
