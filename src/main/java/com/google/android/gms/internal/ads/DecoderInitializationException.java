/*
 * Describes a failed decoder start-up. Besides the usual message and cause, it keeps the MIME
 * type, the chosen decoder's info and diagnostic text. The two convenience constructors fill these
 * fields from a Format and funnel into the general one.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class DecoderInitializationException extends Exception {
    public final MediaCodecInfo codecInfo;
    public final String diagnosticInfo;
    public final String mimeType;

    /**
     * Both other constructors pass through here; codecInfo and diagnosticInfo may be null.
     */
    public DecoderInitializationException(final String message, final Throwable cause, final String mimeType, final MediaCodecInfo decoderInfo, final String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.codecInfo = decoderInfo;
        this.diagnosticInfo = diagnosticInfo;
    }

    /**
     * The suffix uses Math.abs(errorCode), so codes 5 and -5 give the same diagnostic text. Only
     * the message keeps the sign.
     */
    public DecoderInitializationException(final Format source, final DecoderQueryException exception, final int errorCode) {
        // No decoder was picked on this path, so codecInfo is null; errorCode -3 gives a message
        // containing "[-3]" and diagnostic text ending in "_neg_3".
        this("Decoder init failed: [" + errorCode + "], " + source.toString(), exception, source.sampleMimeType, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_" + Math.abs(errorCode));
    }

    /**
     * Only MediaCodec.CodecException carries diagnostic info. Any other cause leaves the field
     * null.
     */
    public DecoderInitializationException(final Format source, final Exception ex, final MediaCodecInfo decoderInfo) {
        // decoderInfo is read for its name, so it must not be null on this path.
        this("Decoder init failed: " + decoderInfo.name + ", " + source.toString(), ex, source.sampleMimeType, decoderInfo,
                ex instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) ex).getDiagnosticInfo() : null);
    }
}
