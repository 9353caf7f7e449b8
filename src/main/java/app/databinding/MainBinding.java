/*
 * Gathers the main screen's views into final fields, so the activity and its tests reach them
 * without repeated lookups; the toolbar sits one level down, inside a nested ToolbarBinding.
 */
package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.layouts.ToolbarBinding;

/**
 * The views of the main screen's layout, looked up once in MainActivity.onCreate.
 */
public final class MainBinding {
    /**
     * root and drawerLayout are both typed DrawerLayout; the constructor stores whatever it is
     * given, so nothing here makes them the same object.
     */
    public final DrawerLayout root;
    public final LinearLayoutCompat adView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public MainBinding(DrawerLayout root, LinearLayoutCompat adView, DrawerLayout drawerLayout, NavigationView navView, RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.root = root;
        this.adView = adView;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
