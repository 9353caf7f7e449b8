// Stand-in for the Google Mobile Ads' superclass of lI.
package com.google.android.gms.internal.ads;

public class HU {
    public HU(MU mu) {
    }
}
