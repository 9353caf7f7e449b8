// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and
// closes the start drawer, and its icon, a plain placeholder square that fades while the drawer
// is open, and its description follow the drawer.
package app.support;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public static final class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isIconVisible() {
            return true;
        }

        public void setIcon(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }

    public final DrawerLayout drawerLayout;
    /** The description while the drawer is open, and while it is closed. */
    public final int openDescription;
    public final int closedDescription;
    public boolean warned;
    public final Delegate delegate;
    public final ShapeDrawable icon = new ShapeDrawable(new RectShape());

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new Delegate(toolbar);
        String packageName = activity.getPackageName();
        // Descriptions are looked up by resource name here, giving 0 when a name is not defined.
        // AppCompat's ActionBarDrawerToggle takes both string ids as constructor arguments.
        this.openDescription = activity.getResources().getIdentifier("drawer_opened", "string", packageName);
        this.closedDescription = activity.getResources().getIdentifier("drawer_closed", "string", packageName);
        int size = Math.round(18 * activity.getResources().getDisplayMetrics().density);
        icon.setIntrinsicWidth(size);
        icon.setIntrinsicHeight(size);
        icon.getPaint().setColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(this::toggle);
    }

    private void toggle(View button) {
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.isDrawerVisible(drawer)) {
            drawerLayout.closeDrawer(drawer, true);
        } else {
            drawerLayout.openDrawer(drawer);
        }
    }

    /** 0 closed, 1 open: the icon is faded to half while the drawer is open. */
    public void setPosition(float position) {
        icon.setAlpha(Math.round(255 - 128 * position));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1);
        delegate.setIcon(icon, openDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0);
        delegate.setIcon(icon, closedDescription);
    }
}
