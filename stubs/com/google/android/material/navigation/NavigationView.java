// Stand-in for Material's NavigationView: an empty header over a list of the items of the menu
// that the layout names with app:menu; a tap on an item calls the listener. It keeps the inset
// foreground flags that NavigationInsetsListener sets after each layout pass.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import navmenu.MenuPresenter;
import ui.drawer.NavigationInsetsListener;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        /**
         * Returns nothing here. Material's listener returns a boolean, and true marks the tapped
         * item as selected.
         */
        void onNavigationItemSelected(MenuItem menuItem);
    }

    /** Where the view sits on screen, written by NavigationInsetsListener. */
    public final int[] locationOnScreen = new int[2];
    public final MenuPresenter presenter = new MenuPresenter();
    /** Whether the top and bottom inset foregrounds may be drawn at all. */
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;
    /**
     * These flags are only stored. Nothing draws from them here, unlike Material's NavigationView,
     * which paints the inset scrim.
     */
    public boolean drawTopInsetForeground;
    public boolean drawLeftInsetForeground;
    public boolean drawBottomInsetForeground;
    public boolean drawRightInsetForeground;
    private final NavigationInsetsListener insetsListener = new NavigationInsetsListener(this);
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The header always stays empty, because app:headerLayout is not read. Material's
        // NavigationView inflates that layout into the header.
        presenter.headerLayout = new LinearLayout(context);
        LinearLayout menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        presenter.menuView = menuView;
        presenter.topPaddingDefault = Math.round(24 * getResources().getDisplayMetrics().density);
        column.addView(presenter.headerLayout);
        column.addView(menuView);
        addView(column);
        Menu menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            // Only the title is shown. Material's rows also show each item's icon, checked state
            // and group dividers.
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            menuView.addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInsetForeground = draw;
    }

    public void setDrawLeftInsetForeground(boolean draw) {
        drawLeftInsetForeground = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInsetForeground = draw;
    }

    public void setDrawRightInsetForeground(boolean draw) {
        drawRightInsetForeground = draw;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(insetsListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(insetsListener);
        super.onDetachedFromWindow();
    }
}
