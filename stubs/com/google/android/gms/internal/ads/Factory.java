// Stand-in for Google Mobile Ads' factory: a provider of T.
package com.google.android.gms.internal.ads;

public interface Factory<T> extends Provider {
}
