// Stand-in for Google Mobile Ads' unified native ad mapper: whether the adapter handles clicks
// (n) and records impressions (m) itself.
package com.google.ads.mediation;

public class a_2 {
    public boolean n;
    public boolean m;
}
