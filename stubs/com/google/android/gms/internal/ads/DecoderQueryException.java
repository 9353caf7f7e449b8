// Stand-in for the media library's decoder query failure.
package com.google.android.gms.internal.ads;

public class DecoderQueryException extends Exception {
    public DecoderQueryException(String message) {
        super(message);
    }
}
