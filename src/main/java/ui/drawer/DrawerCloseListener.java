/*
 * Runs when a drawer animation finishes. It closes the drawer that holds the anchor view without
 * animating again, then sets the scrim back to the same base color that DrawerScrimListener fades
 * from.
 */
package ui.drawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerCloseListener extends AnimatorListenerAdapter {
    public final DrawerLayout drawerLayout;
    public final View anchorView;

    public DrawerCloseListener(DrawerLayout layout, View view) {
        this.drawerLayout = layout;
        this.anchorView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View anchor = anchorView;
        DrawerLayout layout = this.drawerLayout;
        layout.closeDrawer(anchor, false);
        layout.setScrimColor(-1728053248);
    }
}
