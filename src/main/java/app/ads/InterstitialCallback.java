/*
 * A load callback that publishes its result into BannerAds.interstitialAd: the loaded ad on
 * success, or null on failure. This means a failed reload always clears the previously held ad.
 */
package app.ads;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import mobileads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BannerAds.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        BannerAds.interstitialAd = interstitialAd;
    }
}
