// Stand-in for Google Mobile Ads' AdRequest: a request with no targeting.
package mobileads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /**
     * Has no build(), unlike Google Mobile Ads.
     */
    public static final class Builder {
    }
}
