// Stand-in for Google Mobile Ads' provider of the ad configuration.
package com.google.android.gms.internal.ads;

import ads.AdConfig;

public final class Sm implements nX {
    private final AdConfig config;

    public Sm(AdConfig config) {
        this.config = config;
    }

    @Override
    public Object b() {
        return config;
    }
}
