/*
 * Loads an adaptive banner sized to its host layout, and holds interstitial state shared across
 * the app. loadBanner creates a BannerAdView and works out the available width in dp. It picks a
 * height from that width and the screen height, then attaches a mode 0 AdViewListener so the
 * banner replaces the layout's contents once it loads.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.widget.LinearLayoutCompat;

import interstitial.InterstitialAd;

import mobileads.AdRequest;
import mobileads.BannerAdView;
import mobileads.BannerSize;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAds {
    /**
     * The last loaded interstitial, or null after a failed load; InterstitialCallback writes it.
     */
    public static InterstitialAd interstitialAd;
    public static int interstitialCount;
    /**
     * Built once with default settings and reused for each banner load.
     */
    public static final AdRequest adRequest;
    static {
        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = new AdRequest(builder);
    }
    public static void loadBanner(Activity activity, LinearLayoutCompat adLayout) {
        Context context = activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adLayout, "adLayout");
        BannerAdView adView = new BannerAdView(activity);
        adView.setAdUnitId(activity.getString(2131820576));
        DisplayMetrics metrics = new DisplayMetrics();
        // Activity.getDisplay needs API 30; older releases read the window manager's default
        // display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(metrics);
            }
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        float density = metrics.density;
        float width = adLayout.getWidth();
        // A layout that has not been measured yet reports width 0, so the screen width is used
        // instead. For example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
        int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
        BannerSize defaultSize = BannerSize.DEFAULT;
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        BannerSize adSize;
        if (screenHeightDp == -1) {
            adSize = BannerSize.INVALID;
        } else {
            // Height is capped at 15% of the screen and at 90dp, but never below 50dp.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int heightDp;
            float ratio, baseHeight;
            // Above 655 dp the height scales from 728x90; 633 to 655 dp is fixed at 81; 527 to 632
            // dp scales from 468x60; 433 to 526 dp is fixed at 68.
            if (adWidth > 655) {
                ratio = adWidth / 728.0F;
                baseHeight = 90.0F;
                heightDp = Math.round(ratio * baseHeight);
            } else if (adWidth > 632) {
                heightDp = 81;
            } else if (adWidth > 526) {
                ratio = adWidth / 468.0F;
                baseHeight = 60.0F;
                heightDp = Math.round(ratio * baseHeight);
            } else if (adWidth > 432) {
                heightDp = 68;
            } else {
                // For example, 392 dp gives round(392 / 320 * 50) = round(61.25) = 61.
                ratio = adWidth / 320.0F;
                baseHeight = 50.0F;
                heightDp = Math.round(ratio * baseHeight);
            }
            // For example, on an 800 dp tall screen maxHeight = min(90, 120) = 90, so 61 stays 61.
            // On a 300 dp tall screen the cap is 45, and the 50 floor then raises the height to
            // 50.
            int adHeight = Math.max(Math.min(heightDp, maxHeight), 50);
            adSize = new BannerSize(adWidth, adHeight);
        }
        adSize.adaptive = true;
        adView.setAdSize(adSize);
        adView.setAdListener(new AdViewListener(adLayout, adView));
        adView.loadAd(adRequest);
    }
}
