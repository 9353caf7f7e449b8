// Stand-in for a Google Mobile Ads' internal type that lI hands to its superclass.
package com.google.android.gms.internal.ads;

public class MU {
}
