/*
 * Checks the ad code under Robolectric. It covers the banner's adaptive size and unit id, and how
 * AdViewListener swaps a loaded banner into its container. It also checks how the shared
 * interstitial field is filled and cleared, and how mediation events are forwarded to a remote
 * listener. The mediation tests record remote calls in Remote and search the log for messages
 * written under the tag "Ads".
 */
package com.talratia.keralalotteryguessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.RemoteBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.AdViewListener;
import app.ads.BannerAds;
import app.ads.InterstitialCallback;
import app.startup.AdsReadyListener;
import mobileads.BannerAdView;
import mobileads.BannerSize;
import mobileads.LoadAdError;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** The banner that loadBanner puts into a container laid out widthDp wide (0: not laid out). */
    private static BannerAdView bannerFor(int widthDp) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayoutCompat container = new LinearLayoutCompat(activity, null);
        // Only the width matters here; a width of 0 leaves the container unsized, so loadBanner
        // has to fall back to the screen width.
        container.layout(0, 0, Math.round(widthDp * activity.getResources().getDisplayMetrics().density), 10);
        BannerAds.loadBanner(activity, container);
        // loadBanner has to put the banner at child 0, or this cast fails.
        return (BannerAdView) container.getChildAt(0);
    }

    private static int heightFor(int widthDp) {
        return bannerFor(widthDp).getAdSize().height;
    }

    @Test
    public void bannerBeforeLayoutIsAdaptiveWithTheScreenWidthAndTheBannerUnit() {
        // Robolectric's default screen is 320 dp wide, so an unsized container yields an adaptive
        // 320 x 50 banner.
        BannerAdView banner = bannerFor(0);
        BannerSize size = banner.getAdSize();
        assertEquals(320, size.width);
        assertEquals(50, size.height);
        assertTrue(size.adaptive);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.banner_ad_unit_id), banner.getAdUnitId());
    }

    @Test
    @Config(qualifiers = "w800dp-h1000dp")
    public void bannerHeightFollowsTheWidthBandsCappedAt90() {
        assertEquals(90, heightFor(800));
        assertEquals(81, heightFor(640));
        assertEquals(77, heightFor(600));
        assertEquals(68, heightFor(500));
        assertEquals(63, heightFor(400));
        assertEquals(50, heightFor(200));
        // The width passes through unchanged; only the height is banded.
        assertEquals(800, bannerFor(800).getAdSize().width);
    }

    @Test
    @Config(qualifiers = "w800dp-h400dp")
    public void bannerHeightIsCappedAtFifteenPercentOfTheScreenButNotBelow50() {
        // Here 15% of 400 dp is 60, which cuts the 800 dp banner from 90 to 60; at 300 dp the
        // height stays at the floor of 50.
        assertEquals(60, heightFor(800));
        assertEquals(50, heightFor(300));
    }

    @Test
    public void aLoadedBannerReplacesTheContainersViewsAndAFailedOneLeavesThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayoutCompat container = new LinearLayoutCompat(activity, null);
        View old = new View(activity);
        container.addView(old);
        BannerAdView banner = new BannerAdView(activity);
        AdViewListener listener = new AdViewListener(container, banner);

        // A failed load leaves the old view in place; only onAdLoaded swaps views.
        listener.onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertSame(old, container.getChildAt(0));
        listener.onAdLoaded();
        // The second onAdLoaded must neither throw nor add the banner again, so the child count
        // stays at 1.
        listener.onAdLoaded();
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }

    @Test
    public void theInterstitialIsKeptAfterALoadAndClearedAfterAFailure() {
        // interstitialAd is static, so it is reset first to keep earlier tests from deciding the
        // outcome.
        BannerAds.interstitialAd = null;
        // A null status is enough because the listener never reads it.
        new AdsReadyListener(RuntimeEnvironment.getApplication()).onInitializationComplete(null);
        assertNotNull(BannerAds.interstitialAd);

        new InterstitialCallback().onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertNull(BannerAds.interstitialAd);
    }

    /** Records the remote calls; throws RemoteException when asked to. */
    private static final class Remote implements RemoteBannerListener.Remote {
        final List<String> calls = new ArrayList<>();
        boolean fail;

        /**
         * With fail set, each call throws before recording, so calls only lists the calls that
         * succeeded.
         */
        private void call(String name) throws RemoteException {
            if (fail) {
                throw new RemoteException(name);
            }
            calls.add(name);
        }

        @Override public void onAdClosed() throws RemoteException { call("closed"); }
        @Override public void onAdOpened() throws RemoteException { call("opened"); }
        @Override public void onAdClicked() throws RemoteException { call("clicked"); }
        @Override public void onAdImpression() throws RemoteException { call("impression"); }
        @Override public void onAdFailedToLoad(int errorCode) throws RemoteException { call("failed " + errorCode); }
    }

    private static AdViewListener mediation(RemoteBannerListener listener) {
        // The adapter is an empty anonymous subclass; the behaviour under test comes from
        // RemoteBannerListener.
        return new AdViewListener(new AbstractAdViewAdapter() {}, listener);
    }

    @Test
    public void mediationEventsReachTheListenerOnTheMainThreadOnly() throws Exception {
        Remote remote = new Remote();
        RemoteBannerListener listener = new RemoteBannerListener(remote);
        // Setting customFormatAd lets clicks and impressions through without any mapper flags,
        // which the next test contrasts.
        listener.customFormatAd = new Object();
        AdViewListener events = mediation(listener);
        events.onAdClosed();
        events.onAdOpened();
        events.onAdClicked();
        events.onAdImpression();
        events.onAdFailedToLoad(new LoadAdError(3, "no fill"));
        // Each event maps to one recorded call, in order, and the failure carries its code 3.
        assertEquals(List.of("closed", "opened", "clicked", "impression", "failed 3"), remote.calls);

        AtomicReference<Throwable> offMain = new AtomicReference<>();
        // A call from a plain thread must throw with the main-thread message and reach no remote
        // method, so the count stays at 5.
        Thread thread = new Thread(() -> {
            try {
                events.onAdClosed();
            } catch (Throwable e) {
                offMain.set(e);
            }
        });
        thread.start();
        thread.join();
        assertEquals("#008 Must be called on the main UI thread.", offMain.get().getMessage());
        assertEquals(5, remote.calls.size());

        // With fail set, the RemoteException is caught and logged under "Ads" rather than thrown
        // out of onAdOpened.
        remote.fail = true;
        events.onAdOpened();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("#007 Could not call remote method.") && log.throwable instanceof RemoteException));
    }

    @Test
    public void withoutACustomAdClicksAndImpressionsNeedTheMappersFlags() {
        Remote remote = new Remote();
        RemoteBannerListener listener = new RemoteBannerListener(remote);
        AdViewListener events = mediation(listener);
        // With no custom ad and no mapper, clicks and impressions are dropped.
        events.onAdClicked();
        events.onAdImpression();

        // A mapper whose two flags are off still blocks both events, and messages starting "Could
        // not call" are logged instead.
        listener.mapper = new UnifiedNativeAdMapper();
        events.onAdClicked();
        events.onAdImpression();
        assertTrue(remote.calls.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("Could not call onAdClicked")));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("Could not call onAdImpression")));

        // overrideClickHandling lets clicks through but not impressions, so only "clicked" is
        // recorded here; the impression waits for overrideImpressionRecording.
        listener.mapper.overrideClickHandling = true;
        events.onAdClicked();
        events.onAdImpression();
        listener.mapper.overrideImpressionRecording = true;
        events.onAdImpression();
        assertEquals(List.of("clicked", "impression"), remote.calls);
    }
}
