// Stand-in for Google Mobile Ads' AbstractAdViewAdapter: the mediation adapter that builds
// AdViewListener in mode 1.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
