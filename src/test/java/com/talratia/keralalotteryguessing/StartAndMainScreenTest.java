/*
 * Checks what the user sees from app start to the main screen. App.onCreate forces day mode,
 * initializes and loads an interstitial; the full-screen splash hands over to MainActivity after
 * one second; MainActivity shows the card list and its banner. The first test sets the static
 * ThemeDelegate.defaultMode and BannerAds.interstitialAd to values that onCreate must replace, so
 * its assertions show onCreate's own work rather than state left by earlier code.
 */
package com.talratia.keralalotteryguessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talratia.keralalotteryguessing.presentation.ui.MainActivity;
import com.talratia.keralalotteryguessing.presentation.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.ads.BannerAds;
import app.common.AppInitializer;
import app.support.ThemeDelegate;
import mobileads.BannerAdView;

@RunWith(RobolectricTestRunner.class)
public class StartAndMainScreenTest {
    /**
     * Keeps only the night bits of uiMode, which then equal UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
     */
    private static int nightMode(Activity activity) {
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    @Config(qualifiers = "night")
    public void appStartForcesDayModeInitializesAndLoadsTheInterstitial() {
        ThemeDelegate.defaultMode = -100;
        BannerAds.interstitialAd = null;
        // Created before onCreate runs again, this activity shows that an already running activity
        // is switched, not only new ones.
        Activity live = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightMode(live));

        ((App) RuntimeEnvironment.getApplication()).onCreate();

        // onCreate must set the default mode to 1, after which both the old activity and a new one
        // report day mode.
        assertEquals(1, ThemeDelegate.defaultMode);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightMode(live));
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightMode(Robolectric.buildActivity(SplashActivity.class).create().get()));
        assertTrue(AppInitializer.isInitialized());
        assertNotNull(BannerAds.interstitialAd);
    }

    @Test
    public void splashIsFullScreenAndOpensTheMainScreenAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash's root view is a RelativeLayout, and system bars come back only transiently
        // on a swipe.
        assertTrue(content.getChildAt(0) instanceof RelativeLayout);
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                splash.getWindow().getInsetsController().getSystemBarsBehavior());

        // After 900 ms nothing is started and the splash still runs, so the hand-over does not
        // come earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 100 ms more makes 1000 ms in all, by which MainActivity has been started and the splash
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsTitleTenColouredCardsAndTheBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.app_name), main.getActionBar().getTitle());

        String[] titles = {"A Board Knows", "B Board Knows", "C Board Knows", "Today AB Number", "Today AC Number",
                "Today BC Number", "Today Machine Number", "Today Trail Number", "Today Lucky Number", "Today Calender Number"};
        // Only five colours exist, so card i uses colors[i % 5]: card 7, "Today Trail Number",
        // gets colors[2], card_green.
        int[] colors = {R.color.card_red, R.color.card_blue, R.color.card_green, R.color.card_orange, R.color.card_purple};
        // The recycler view's first child holds all ten cards.
        ViewGroup cards = (ViewGroup) main.binding.recyclerView.getChildAt(0);
        assertEquals(10, cards.getChildCount());
        // The margin is 8 dp in pixels, rounded: 8 at density 1, 16 at density 2.
        int space = Math.round(8 * main.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 10; i++) {
            ViewGroup card = (ViewGroup) cards.getChildAt(i);
            // Each card wraps one coloured layout whose first child is the title.
            ViewGroup layout = (ViewGroup) card.getChildAt(0);
            assertEquals(titles[i], ((TextView) layout.getChildAt(0)).getText().toString());
            assertEquals(main.getColor(colors[i % 5]), ((ColorDrawable) layout.getBackground()).getColor());
            assertEquals(space, ((ViewGroup.MarginLayoutParams) card.getLayoutParams()).topMargin);
            assertEquals(space, ((ViewGroup.MarginLayoutParams) card.getLayoutParams()).leftMargin);
        }
        // Ten cards are taller than the screen, so the list can still scroll down.
        assertTrue(main.binding.recyclerView.canScrollVertically(1));

        // The banner container holds exactly one BannerAdView.
        assertEquals(1, main.binding.adView.getChildCount());
        assertTrue(main.binding.adView.getChildAt(0) instanceof BannerAdView);
    }
}
