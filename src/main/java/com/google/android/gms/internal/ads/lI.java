package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class lI extends HU implements qV {
    public lI() {
        // Always fails with a NullPointerException before the superclass constructor runs.
        super(Objects.requireNonNull((MU) null));
    }

    /**
     * This is the only constructor that can complete. The argument goes straight to the
     * superclass.
     */
    public lI(final MU mu) {
        super(mu);
    }
}
