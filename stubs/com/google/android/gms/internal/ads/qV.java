// Stand-in for a Google Mobile Ads' internal interface that lI implements.
package com.google.android.gms.internal.ads;

public interface qV {
}
