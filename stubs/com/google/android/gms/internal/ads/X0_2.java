// Stand-in for the media library's format: m is its sample MIME type.
package com.google.android.gms.internal.ads;

public final class X0_2 {
    public final String m;

    public X0_2(String m) {
        this.m = m;
    }

    @Override
    public String toString() {
        return "Format(" + m + ")";
    }
}
