// Stand-in for Google Mobile Ads' unified native ad mapper: whether the adapter handles clicks
// and records impressions itself.
package com.google.ads.mediation;

public class UnifiedNativeAdMapper {
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
}
