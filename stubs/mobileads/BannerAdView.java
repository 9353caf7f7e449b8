// Stand-in for Google Mobile Ads' AdView: it serves no ad. A load with a valid ad unit id and
// size reports loaded and shows a plain grey placeholder of that size; anything else fails.
package mobileads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class BannerAdView extends View {
    private String adUnitId;
    private BannerSize adSize;
    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    /**
     * Can be set again here, unlike Google Mobile Ads, which throws once a size is set.
     */
    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // A missing id or size becomes a failure callback, while Google Mobile Ads throws.
        LoadAdError error = LoadAdError.checkAdUnitId(adUnitId);
        if (error == null && (adSize == null || adSize.width <= 0 || adSize.height <= 0)) {
            error = new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid ad size");
        }
        if (error != null) {
            listener.onAdFailedToLoad(error);
        } else {
            listener.onAdLoaded();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
