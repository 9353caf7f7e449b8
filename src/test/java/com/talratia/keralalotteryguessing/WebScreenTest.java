/*
 * Checks the web screen, starting with a tap on a main-screen card that starts WebActivity with
 * that card's Link. WebActivity then loads the link, shows load progress, reloads on a pull, steps
 * back through history and destroys its WebView on destroy. Without a Link it stays blank. The
 * helpers open an activity through resume with a given intent, and build that intent with a Link,
 * a wrongly typed value or nothing under the "link" key.
 */
package com.talratia.keralalotteryguessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talratia.keralalotteryguessing.presentation.ui.MainActivity;
import com.talratia.keralalotteryguessing.presentation.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

import app.links.LinkAdapter;
import app.links.LinkClickListener;
import app.model.Link;
import mobileads.BannerAdView;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * A link shaped like a card's: colour, title and URL.
     */
    private static final Link LINK = new Link(R.color.card_red, "A Board Knows", "https://example.com/a-board");

    private static ActivityController<WebActivity> open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    /**
     * A Link goes in as a serializable extra and a String as a string extra under the same key,
     * while null adds nothing, so the last test can cover both a missing and a wrongly typed
     * extra.
     */
    private static Intent withLink(Object link) {
        Intent intent = new Intent();
        if (link instanceof Link) {
            intent.putExtra("link", (Link) link);
        } else if (link != null) {
            intent.putExtra("link", (String) link);
        }
        return intent;
    }

    @Test
    public void tappingACardOpensItsLinkOnTheWebScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.binding.recyclerView.getChildAt(0)).getChildAt(1).performClick();

        // The click above was on the second card, index 1, so the started intent must carry the B
        // board link.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // The typed overload returns the extra as a Link.
        Link link = started.getSerializableExtra("link", Link.class);
        assertEquals("B Board Knows", link.title);
        // The URL comes from the b_board_url string resource.
        assertEquals(main.getString(R.string.b_board_url), link.url);

        // A tap on a card whose holder is not in the list (position -1) is ignored.
        View card = ((ViewGroup) main.binding.recyclerView.getChildAt(0)).getChildAt(0);
        // The card's click listener is a LinkClickListener holding its adapter, which lets the
        // test build a holder that was never bound.
        LinkAdapter adapter = ((LinkClickListener) shadowOf(card).getOnClickListener()).adapter;
        // A fresh holder has no adapter position, so its click must start nothing.
        adapter.onCreateViewHolder(main.binding.recyclerView, 0).itemView.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void webScreenLoadsTheLinkAndTracksProgress() {
        WebActivity web = open(withLink(LINK)).get();
        WebView webView = web.binding.webView;
        ShadowWebView shadow = shadowOf(webView);

        assertEquals("A Board Knows", web.binding.toolbarBinding.toolbar.getTitle());
        // DISPLAY_HOME_AS_UP is set among the display options, so the home button shows.
        assertTrue((web.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(LINK.url, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        // Pinch zoom is on while the on-screen zoom buttons stay hidden.
        assertFalse(webView.getSettings().getDisplayZoomControls());
        assertTrue(web.binding.adView.getChildAt(0) instanceof BannerAdView);

        // The progress bar shows from the start, before any progress arrives.
        assertEquals(View.VISIBLE, web.binding.progressBar.getVisibility());
        // The chrome client copies the reported progress, here 40, into the bar.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, web.binding.progressBar.getProgress());
        // A finished page hides the bar and records the finished URL, which differs from the
        // loaded one, in currentUrl.
        shadow.getWebViewClient().onPageFinished(webView, "https://example.com/a-board/today");
        assertEquals(View.GONE, web.binding.progressBar.getVisibility());
        assertEquals("https://example.com/a-board/today", web.currentUrl);
    }

    @Test
    public void pullingDownReloadsTheFinishedPage() {
        WebActivity web = open(withLink(LINK)).get();
        WebView webView = web.binding.webView;
        // Finishing a page first sets currentUrl, which the reload must use.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.com/a-board/today");

        View swipe = web.binding.swipeRefresh;
        long now = SystemClock.uptimeMillis();
        // Down at y 10, a move to y 200 and up there make a downward drag of 190 px, which the
        // swipe layout takes as a pull.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 200, 0));

        // The reload loads the finished URL rather than the URL from the Link.
        assertEquals("https://example.com/a-board/today", shadowOf(webView).getLastLoadedUrl());
        // The refresh indicator is off again after the reload.
        assertFalse(web.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void backStepsThroughHistoryThenFinishesAndDestroyStopsTheWebView() {
        ActivityController<WebActivity> controller = open(withLink(LINK));
        WebActivity web = controller.get();
        ShadowWebView shadow = shadowOf(web.binding.webView);
        shadow.pushEntryToHistory("https://example.com/a-board");
        // Two entries give the WebView a page to go back to.
        shadow.pushEntryToHistory("https://example.com/a-board/today");

        // With history left, back goes back one page instead of finishing.
        web.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());

        // The home button finishes even while history remains.
        web.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(web.isFinishing());

        // Destroying the activity must destroy its WebView.
        controller.pause().stop().destroy();
        assertTrue(shadow.wasDestroyCalled());
    }

    @Test
    public void webScreenWithoutALinkStaysBlank() {
        // null leaves the extra out and "not a link" stores a String where a Link is expected;
        // neither may load a page.
        for (Object link : new Object[]{null, "not a link"}) {
            WebActivity web = open(withLink(link)).get();
            assertNull(shadowOf(web.binding.webView).getLastLoadedUrl());
            // String.valueOf turns a null title into "null", so the check requires a title that is
            // empty, not missing.
            assertEquals("", String.valueOf(web.binding.toolbarBinding.toolbar.getTitle()));
        }
    }
}
