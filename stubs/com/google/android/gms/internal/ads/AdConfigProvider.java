// Stand-in for Google Mobile Ads' provider of the ad configuration.
package com.google.android.gms.internal.ads;

import ads.AdConfig;

public final class AdConfigProvider implements Provider {
    private final AdConfig config;

    public AdConfigProvider(AdConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config;
    }
}
