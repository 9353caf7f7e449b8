/*
 * Declares four constants: VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE and OTHER.
 */
package com.google.android.gms.internal.ads;

public enum II {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER;

    II() {
    }
}
