/*
 * Holds the three views of one link card as final fields, so whoever fills a card reaches the
 * card, its coloured layout and its title without looking them up again.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of one link card: the card, its coloured layout and its title.
 */
public final class ItemLinkBinding {
    public final MaterialCardView root;
    public final ConstraintLayout cardLayout;
    public final MaterialTextView textTitle;

    public ItemLinkBinding(MaterialCardView root, ConstraintLayout cardLayout, MaterialTextView textTitle) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.textTitle = textTitle;
    }
}
