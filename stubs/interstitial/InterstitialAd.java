// Stand-in for Google Mobile Ads' InterstitialAd: it serves no ad. load() answers a valid ad
// unit id with an ad and any other with a LoadAdError.
package interstitial;

import android.content.Context;

import mobileads.AdRequest;
import mobileads.LoadAdError;

public final class InterstitialAd {
    public final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Calls back before returning, unlike Google Mobile Ads, which loads asynchronously.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        LoadAdError error = LoadAdError.checkAdUnitId(adUnitId);
        if (error != null) {
            callback.onAdFailedToLoad(error);
        } else {
            callback.onAdLoaded(new InterstitialAd(adUnitId));
        }
    }
}
