// Stand-in for the media library's codec info: a is the decoder's name.
package com.google.android.gms.internal.ads;

public final class j00 {
    public final String a;

    public j00(String a) {
        this.a = a;
    }
}
