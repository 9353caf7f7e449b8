package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class o00 extends Exception {
    public final j00 s;
    public final String t;
    public final String r;

    public o00(final String message, final Throwable cause, final String mimeType, final j00 decoderInfo, final String diagnosticInfo) {
        super(message, cause);
        this.r = mimeType;
        this.s = decoderInfo;
        this.t = diagnosticInfo;
    }

    /**
     * The suffix uses Math.abs(n), so codes 5 and -5 give the same diagnostic text. Only the
     * message keeps the sign.
     */
    public o00(final X0_2 source, final v00 exception, final int n) {
        this("Decoder init failed: [" + n + "], " + source.toString(), exception, source.m, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_" + Math.abs(n));
    }

    /**
     * Only MediaCodec.CodecException carries diagnostic info. Any other cause leaves the field
     * null.
     */
    public o00(final X0_2 source, final Exception ex, final j00 decoderInfo) {
        this("Decoder init failed: " + decoderInfo.a + ", " + source.toString(), ex, source.m, decoderInfo,
                ex instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) ex).getDiagnosticInfo() : null);
    }
}
