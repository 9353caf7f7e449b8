// Stand-in for the media library's codec info: name is the decoder's name.
package com.google.android.gms.internal.ads;

public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
