/*
 * Gives every card the same margin on all four sides, in pixels scaled from 8 dp.
 */
package app.screens;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing of 8 dp around each card.
 */
public final class ListDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // At density 2.75 this is round(22.0) = 22 px; because each side adds its own space, two
        // neighbouring cards end up 16 dp apart.
        int space = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
