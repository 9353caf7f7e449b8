// Stand-in for Google Mobile Ads' provider: get() gives the value.
package com.google.android.gms.internal.ads;

public interface Provider {
    Object get();
}
