// Stand-in for Google Mobile Ads' MobileAds: it serves no ads and calls no server. initialize()
// initializes the library once per process and tells each caller's listener that it is ready.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static InitializationStatus status;

    public static synchronized void initialize(Context context, OnInitializationCompleteListener listener) {
        if (status == null) {
            status = new InitializationStatus();
        }
        // The listener runs at once, on the caller's thread. Google's MobileAds calls it later,
        // once initialization completes.
        listener.onInitializationComplete(status);
    }
}
