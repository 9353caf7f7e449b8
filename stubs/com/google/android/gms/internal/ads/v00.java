// Stand-in for the media library's decoder query failure.
package com.google.android.gms.internal.ads;

public class v00 extends Exception {
    public v00(String message) {
        super(message);
    }
}
