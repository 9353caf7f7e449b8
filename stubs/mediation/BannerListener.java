// Stand-in for Google Mobile Ads' MediationBannerListener: what a mediation adapter reports to.
package mediation;

/**
 * Declares no callbacks, unlike Google Mobile Ads.
 */
public interface BannerListener {
}
