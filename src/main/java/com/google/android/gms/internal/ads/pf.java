package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of one link card: the card, its coloured layout and its title.
 */
public final class pf {
    public final MaterialCardView r;
    public final ConstraintLayout s;
    public final MaterialTextView t;

    public pf(MaterialCardView r, ConstraintLayout s, MaterialTextView t) {
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
