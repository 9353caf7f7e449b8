// Stand-in for Google Mobile Ads' InitializationStatus: the library is ready.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
