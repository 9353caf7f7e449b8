/*
 * Recomputes a NavigationView's inset decorations after each layout pass, based on where the view
 * sits on screen. The view's top position decides whether the menu counts as behind the status
 * bar, which sets its top padding and whether the top inset is drawn. The left position decides
 * the left inset. If the view's context chain leads to an activity, the window bounds and the
 * navigation bar colour also decide the bottom and right insets.
 */
package ui.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.material.navigation.NavigationView;

import navmenu.MenuPresenter;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        NavigationView navigationView = this.navigationView;
        navigationView.getLocationOnScreen(navigationView.locationOnScreen);
        int[] location = navigationView.locationOnScreen;
        // A view touching the top of the screen is treated as lying under the status bar.
        boolean atTop = location[1] == 0;
        MenuPresenter presenter = navigationView.presenter;
        // The padding changes only when that state flips, so repeated layout passes leave it
        // untouched.
        if (presenter.behindStatusBar != atTop) {
            presenter.behindStatusBar = atTop;
            // Top padding is applied only when the header layout has no children and the menu is
            // behind the status bar; otherwise it is 0.
            int topPadding = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar ? 0 : presenter.topPaddingDefault;
            View menuView = presenter.menuView;
            menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
        }
        navigationView.setDrawTopInsetForeground(atTop && navigationView.topInsetScrimEnabled);
        int leftInset = location[0];
        // True when the view is flush with the left edge, or when it lies exactly one width
        // off-screen to the left (for example, width 300 at x = -300).
        navigationView.setDrawLeftInsetForeground(leftInset == 0 || navigationView.getWidth() + leftInset == 0);
        // Walk the context wrappers up to the hosting activity, if any.
        Context context = navigationView.getContext();
        Activity activity = null;
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                break;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (activity != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Rect bounds;
            // Below API 30 the bounds are built from the display's real size, with the origin at
            // 0,0.
            if (sdkInt >= Build.VERSION_CODES.R) {
                bounds = windowManager.getCurrentWindowMetrics().getBounds();
            } else {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                bounds = new Rect();
                bounds.right = point.x;
                bounds.bottom = point.y;
            }
            // The view reaches the bottom edge when its top position plus its height equals the
            // window height.
            boolean heightMatches = bounds.height() - navigationView.getHeight() == location[1];
            boolean hasNavBarColor = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(heightMatches && hasNavBarColor && navigationView.bottomInsetScrimEnabled);
            // The right inset is drawn when the view starts at the right edge or ends exactly at
            // it.
            navigationView.setDrawRightInsetForeground(bounds.width() == location[0] || bounds.width() - navigationView.getWidth() == location[0]);
        }
    }
}
