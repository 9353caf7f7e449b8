// Stand-in for androidx's DrawerLayout: the first child is the content, a child with a
// layout_gravity is a drawer that lies off-screen while closed. Drawers open at once; they close
// at once or, animated, with the scrim fading out first.
package androidx.drawerlayout.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ui.drawer.DrawerCloseListener;
import ui.drawer.DrawerScrimListener;

public class DrawerLayout extends FrameLayout {
    /**
     * Only the open and close callbacks exist here; androidx's DrawerListener also has
     * onDrawerSlide and onDrawerStateChanged.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** 0 when off-screen, 1 when fully shown. */
        float onScreen;
        boolean open;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final List<DrawerListener> listeners = new ArrayList<>();
    private int scrimColor = 0x99000000;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a drawer listener. */
    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Closes the drawer, fading the scrim out first when animated. */
    public void closeDrawer(View drawer, boolean animate) {
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.addUpdateListener(new DrawerScrimListener(this));
            animator.addListener(new DrawerCloseListener(this, drawer));
            animator.start();
            return;
        }
        LayoutParams params = (LayoutParams) drawer.getLayoutParams();
        boolean wasOpen = params.open;
        params.open = false;
        moveDrawer(drawer, 0);
        if (wasOpen) {
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    /** Closes every visible drawer, animated. */
    public void closeDrawers(boolean peekingOnly) {
        // peekingOnly is ignored and every visible drawer closes, whereas androidx with true
        // closes only drawers that are peeking.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && isDrawerVisible(child)) {
                closeDrawer(child, true);
            }
        }
    }

    /** The drawer with that gravity (start and end resolved to the layout direction), or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && drawerGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /**
     * Opens at once without animation, unlike androidx, whose openDrawer(View) slides the drawer
     * in animated.
     */
    public void openDrawer(View drawer) {
        LayoutParams params = (LayoutParams) drawer.getLayoutParams();
        boolean wasOpen = params.open;
        params.open = true;
        moveDrawer(drawer, 1);
        if (!wasOpen) {
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    /** Whether any part of the drawer is on screen. */
    public static boolean isDrawerVisible(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).onScreen > 0;
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    public int getScrimColor() {
        return scrimColor;
    }

    private void moveDrawer(View drawer, float onScreen) {
        ((LayoutParams) drawer.getLayoutParams()).onScreen = onScreen;
        drawer.setVisibility(onScreen > 0 ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
    }

    private boolean isDrawer(View child) {
        return drawerGravity(child) != 0;
    }

    private int drawerGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        // A child without layout_gravity (-1) is content.
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isDrawer(child)) {
                continue;
            }
            int width = child.getMeasuredWidth();
            float hidden = width * (1 - ((LayoutParams) child.getLayoutParams()).onScreen);
            int childLeft = drawerGravity(child) == Gravity.LEFT ? Math.round(-hidden) : getWidth() - width + Math.round(hidden);
            child.layout(childLeft, child.getTop(), childLeft + width, child.getBottom());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!isDrawer(child)) {
            for (int i = 0; i < getChildCount(); i++) {
                View drawer = getChildAt(i);
                if (isDrawer(drawer) && isDrawerVisible(drawer)) {
                    // The scrim is drawn at full colour whenever any drawer is visible, while
                    // androidx scales its alpha by how far the drawer is out.
                    canvas.drawColor(scrimColor);
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }
}
