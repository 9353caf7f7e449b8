/*
 * Starts the interstitial load once the ads library reports that it is ready. The ad unit id comes
 * from string resources and the request is the shared BannerAds.adRequest, so banners and the
 * interstitial use one request object.
 */
package app.startup;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.talratia.keralalotteryguessing.R;

import app.ads.BannerAds;
import app.ads.InterstitialCallback;
import interstitial.InterstitialAd;

/**
 * Once the ads library is ready, loads the interstitial; InterstitialCallback keeps the result in
 * BannerAds.interstitialAd.
 */
public final class AdsReadyListener implements OnInitializationCompleteListener {
    public final Context context;

    public AdsReadyListener(Context context) {
        this.context = context;
    }

    /**
     * The status argument is never read, so a null status works, as AdsTest relies on.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        InterstitialAd.load(this.context, this.context.getString(R.string.interstitial_ad_unit_id), BannerAds.adRequest, new InterstitialCallback());
    }
}
