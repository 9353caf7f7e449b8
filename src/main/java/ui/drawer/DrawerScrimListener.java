/*
 * An animator update listener that fades a drawer layout's scrim. On each frame it interpolates
 * alpha by the animated fraction, applies that alpha to a fixed base color, and sets the result on
 * the layout.
 */
package ui.drawer;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import colors.ColorTools;
import motion.AnimationMath;

public final class DrawerScrimListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawerLayout drawerLayout;

    public DrawerScrimListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Fades the scrim alpha from its default value down to zero.
        int scrimColor = ColorTools.withAlpha(-1728053248, AnimationMath.lerp(animator.getAnimatedFraction(), ScrimDefaults.scrimAlpha, 0));
        drawerLayout.setScrimColor(scrimColor);
    }
}
