// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package interstitial;

import mobileads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /**
     * Takes Object, unlike the SDK's InterstitialAd parameter.
     */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
