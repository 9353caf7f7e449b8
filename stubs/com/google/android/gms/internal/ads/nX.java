// Stand-in for Google Mobile Ads' provider: b() gives the value.
package com.google.android.gms.internal.ads;

public interface nX {
    Object b();
}
