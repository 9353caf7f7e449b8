// Stand-in for Google Mobile Ads' LoadAdError: why a load failed.
package mobileads;

public final class LoadAdError {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Set for an ad unit id that is not of the form ca-app-pub-<16 digits>/<10 digits>. */
    public static LoadAdError checkAdUnitId(String adUnitId) {
        if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}")) {
            return null;
        }
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id: " + adUnitId);
    }
}
