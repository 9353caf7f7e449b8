/*
 * Shows a web page in a WebView, taking the address and toolbar title from a Link passed in the
 * launching intent. onCreate looks up the required child views into the shared binding field,
 * loads the link's URL through loadPage, and sets up the toolbar, banner, swipe-to-refresh
 * listener and back handling. loadPage attaches clients that move the progress bar with the load,
 * hide it when a page finishes, and record that page's URL in currentUrl. Every method that reads
 * binding throws if onCreate has not yet assigned it. onDestroy stops and destroys the WebView
 * before the base class tears down.
 */
package com.talratia.keralalotteryguessing.presentation.ui;

import listeners.RefreshListener;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.BannerAds;

import app.views.ViewFinder;

import android.app.ActionBar;

import app.support.BaseActivity;

import app.layouts.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;

import bindings.WebBinding;

import app.model.Link;

import java.io.Serializable;

public final class WebActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned once in onCreate, only after every required view is found. Each reader throws an
     * uninitialized-property exception while it is still null.
     */
    public WebBinding binding;
    /**
     * Starts empty and is overwritten only in onPageFinished, so it holds the last page that
     * finished loading, not the last one requested.
     */
    public String currentUrl = "";

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void loadPage(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final WebBinding webBinding = this.binding;
        if (webBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // WebChromeClient reports progress from 0 to 100, so a maximum of 100 lets the reported
        // value be used directly.
        webBinding.progressBar.setMax(100);
        WebBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "psBar");
        // The bar is shown before loading starts and stays visible until onPageFinished hides it.
        progressBar.setVisibility(View.VISIBLE);
        final WebViewClient web = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(finishedUrl, "url");
                super.onPageFinished(view, finishedUrl);
                WebActivity webActivity = WebActivity.this;
                WebBinding current = webActivity.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                current.progressBar.setVisibility(View.GONE);
                // The finished URL can differ from the requested one. For example, if the
                // requested URL redirects to another page, currentUrl ends up holding the final
                // page.
                webActivity.currentUrl = finishedUrl;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(error, "error");
                // Errors fall through to the default handling only. The progress bar is hidden
                // solely by onPageFinished.
                super.onReceivedError(view, request, error);
            }
        };
        WebView webView = webBinding.webView;
        webView.setWebViewClient(web);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Intrinsics.checkNotNullParameter(view, "view");
                super.onProgressChanged(view, progress);
                WebBinding current = WebActivity.this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // With a maximum of 100, a reported progress of 40 fills 40 percent of the bar.
                current.progressBar.setProgress(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                // The page title is not used. The toolbar keeps the title taken from the Link in
                // onCreate.
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadUrl(url);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Enabling JavaScript is why the method carries the SetJavaScriptEnabled suppression.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent, so the layout's root becomes the activity's whole content view.
        View view = layoutInflater.inflate(2131427358, null, false);
        // Tracks the id of the view being looked up, for the error message below
        int id = 2131230790;
        LinearLayoutCompat adView = (LinearLayoutCompat) ViewFinder.findChildViewById(view, 2131230790);
        if (adView != null) {
            id = 2131230804;
            if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131230804) != null) {
                id = 2131231100;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131231100);
                if (progressBar != null) {
                    id = 2131231174;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, 2131231174);
                    if (swipeRefresh != null) {
                        id = 2131231210;
                        View toolbarView = ViewFinder.findChildViewById(view, 2131231210);
                        if (toolbarView != null) {
                            // The toolbar child is wrapped in its own binding, and the toolbar is
                            // later read back through it.
                            ToolbarBinding toolbarBinding = new ToolbarBinding((Toolbar) toolbarView);
                            id = 2131231239;
                            WebView webView = (WebView) ViewFinder.findChildViewById(view, 2131231239);
                            if (webView != null) {
                                // The root is cast to RelativeLayout, so the layout's root must be
                                // that type.
                                RelativeLayout root = (RelativeLayout) view;
                                this.binding = new WebBinding(root, adView, progressBar, swipeRefresh, toolbarBinding, webView);
                                setContentView(root);
                                Intent intent = getIntent();
                                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                Serializable serializable;
                                // From API 33 the Link is read as a typed extra. Older
                                // versions read the untyped "link" extra, and anything that is not
                                // a Link becomes null instead of failing the cast.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    serializable = intent.getSerializableExtra("link", Link.class);
                                } else {
                                    Serializable serializableExtra = intent.getSerializableExtra("link");
                                    serializable = (Link) (!(serializableExtra instanceof Link) ? null : serializableExtra);
                                }
                                Link link = (Link) serializable;
                                // With no Link, or a Link without a url, no page loads, yet the
                                // toolbar, banner and handlers are still set up.
                                if (link != null) {
                                    String url = link.url;
                                    if (url != null) {
                                        loadPage(url);
                                    }
                                }
                                WebBinding webBinding = this.binding;
                                if (webBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                                Toolbar toolbar = webBinding.toolbarBinding.toolbar;
                                Intrinsics.checkNotNullExpressionValue(toolbar, "getRoot(...)");
                                // A missing Link gives a null title.
                                toolbar.setTitle(link != null ? link.title : null);
                                // The toolbar goes to the compat delegate before the action bar's
                                // home and up display flags are set.
                                getCompatDelegate().setToolbar(toolbar);
                                ActionBar appBar = getActionBar();
                                if (appBar != null) {
                                    appBar.setDisplayShowHomeEnabled(true);
                                }
                                // Turns on the up arrow, whose clicks onOptionsItemSelected sends
                                // to the back dispatcher.
                                ActionBar appBar2 = getActionBar();
                                if (appBar2 != null) {
                                    appBar2.setDisplayHomeAsUpEnabled(true);
                                }
                                LinearLayoutCompat linearLayoutCompat = webBinding.adView;
                                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "adView");
                                BannerAds.loadBanner(this, linearLayoutCompat);
                                final SwipeRefreshLayout swiper = webBinding.swipeRefresh;
                                // The refresh listener receives this activity and the same binding
                                // that loadPage uses.
                                swiper.setOnRefreshListener(new RefreshListener(this, webBinding));
                                // The callback is registered with this activity as lifecycle owner
                                // and starts enabled. Back first steps through the WebView's own
                                // history, and only when there is none does it finish the
                                // activity.
                                getBackDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                    @Override
                                    public void handleOnBackPressed() {
                                        WebBinding current = WebActivity.this.binding;
                                        if (current == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        }
                                        if (current.webView.canGoBack()) {
                                            WebBinding backBinding = WebActivity.this.binding;
                                            if (backBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }
                                            backBinding.webView.goBack();
                                            return;
                                        }
                                        WebActivity.this.finish();
                                    }
                                });
                                // Skips the exception below, which is reached only when a lookup
                                // failed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed view's id, so the message names the exact missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        WebBinding webBinding = this.binding;
        if (webBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        webBinding.webView.stopLoading();
        webBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The toolbar's up arrow is routed through getBackDispatcher().onBackPressed(). Every item,
        // including this one, still reaches super.onOptionsItemSelected.
        if (itemId == android.R.id.home) {
            getBackDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
