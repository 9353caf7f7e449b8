/*
 * Main screen with a navigation drawer, toolbar, banner ad, a fixed list of ten links and an
 * in-app update check. The constructor registers a result launcher that onResume later hands to
 * the update manager. onCreate inflates and binds the layout, wires the drawer toggle, loads the
 * banner, fills the list, obtains the shared update manager and registers a back handler. The
 * menu, back and resume handlers read the binding and appUpdateManager fields set in onCreate, and
 * throw an uninitialized-property error if these are still null.
 */
package com.talratia.keralalotteryguessing.presentation.ui;

import app.screens.FunctionListener;
import app.screens.ItemClickHandler;
import app.screens.ListDecoration;
import app.screens.UpdateInfoHandler;
import app.screens.UpdateResultCallback;

import app.ads.AppUtils;
import app.ads.BannerAds;
import app.ads.CancelClickListener;
import app.ads.ExitAppListener;
import app.ads.RateAppListener;

import kotlin.Unit;

import app.update.UpdateComponent;
import app.update.UpdateInfo;
import app.update.UpdateManager;
import app.update.UpdateManagers;
import app.update.UpdateModule;
import app.update.UpdateOptions;
import app.update.UpdateRequests;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.links.LinkAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import app.contracts.ResultContract;
import app.databinding.MainBinding;
import app.layouts.ToolbarBinding;
import app.support.BaseActivity;
import app.support.DrawerToggle;
import app.views.ViewFinder;

import app.tasks.PendingTask;

import java.util.List;

import app.model.Link;
import kotlin.collections.CollectionsKt;

public final class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Registered during construction; results of the update flow started in onResume go to
     * UpdateResultCallback.
     */
    public final ActivityResultLauncher activityLauncher;
    /**
     * Taken from the shared update component in onCreate; null until then.
     */
    public UpdateManager appUpdateManager;
    /**
     * Assigned only after every required child view has been found.
     */
    public MainBinding binding;

    public MainActivity() {
        ResultContract contract = new ResultContract();
        UpdateResultCallback callback = new UpdateResultCallback(this);
        // The key joins a fixed prefix with a counter that increments per registration. A counter
        // at 4 yields "activity_rq#4" and moves to 5, so each launcher key is distinct.
        this.activityLauncher = this.resultRegistry.register("activity_rq#" + this.nextRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    public final void onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        String title;
        String msg;
        String pstvBtn;
        MainBinding binding;
        dialogChoice: {
            binding = this.binding;
            if (binding != null) {
                // The drawer closes before any item is handled, even for ids that match no branch.
                binding.drawerLayout.closeDrawers(false);
                int itemId = menuItem.getItemId();
                // Items are matched by resource id, one each for the About dialog, the Privacy
                // Policy dialog, the store page and a share chooser. Any other id returns after
                // closing the drawer.
                if (itemId != 2131231036) {
                    if (itemId != 2131231038) {
                        if (itemId == 2131231039) {
                            AppUtils.openStore(this);
                            return;
                        }

                        if (itemId != 2131231040) {
                            return;
                        }

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // The share text is a string resource, a fixed sentence, and the store URL
                        // ending in this app's package name.
                        StringBuilder shareText = new StringBuilder();
                        shareText.append(this.getString(2131820579));
                        shareText.append(" is providing kerala lottery charts on time .\n ");
                        shareText.append("https://play.google.com/store/apps/details?id=");
                        shareText.append(this.getPackageName());
                        intent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
                        // The chooser lets the user pick the target app on each share.
                        this.startActivity(Intent.createChooser(intent, "share using"));
                        return;
                    }

                    // The two dialog items only choose a title, a message string and a positive
                    // label; the call after this block shows them.
                    title = "Privacy Policy";
                    msg = this.getString(2131820760);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    pstvBtn = "Accept";
                } else {
                    title = "About";
                    msg = this.getString(2131820574);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    pstvBtn = "Ok";
                }
                break dialogChoice;
            }

            // Reached only when binding is still null, i.e. onNavigationItemSelected ran before
            // onCreate assigned it. throwUninitializedPropertyAccessException throws; the throw
            // null only ends the path.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Both dialog branches end here with their chosen title, message and positive label.
        AppUtils.showDialog(this, title, msg, pstvBtn);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, and the root itself is cast to DrawerLayout below.
        View root = this.getLayoutInflater().inflate(2131427356, null, false);
        // Resource id reported if a required child view is missing.
        int missingId = 2131230790;
        // Children are looked up in a fixed order, and missingId is set to each id before its
        // lookup. On the first null, the final throw names that view. If the navigation view is
        // absent, missingId becomes 2131231048 and the message shows that id's resource name.
        LinearLayoutCompat adView = (LinearLayoutCompat)ViewFinder.findChildViewById(root, 2131230790);
        if (adView != null) {
            missingId = 2131230803;
            // The app bar is only checked for presence; it is not stored in the binding.
            if ((AppBarLayout)ViewFinder.findChildViewById(root, 2131230803) != null) {
                DrawerLayout drawerLayout = (DrawerLayout)root;
                NavigationView navView = (NavigationView)ViewFinder.findChildViewById(root, 2131231048);
                if (navView != null) {
                    RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(root, 2131231112);
                    if (recyclerView != null) {
                        View toolbarView = ViewFinder.findChildViewById(root, 2131231210);
                        if (toolbarView != null) {
                            Toolbar toolbarRoot = (Toolbar)toolbarView;
                            ToolbarBinding toolbarBinding = new ToolbarBinding(toolbarRoot);
                            // The root DrawerLayout is passed twice, as the binding root and as
                            // its drawerLayout field.
                            this.binding = new MainBinding(drawerLayout, adView, drawerLayout, navView, recyclerView, toolbarBinding);
                            this.setContentView(drawerLayout);
                            MainBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ToolbarBinding bar = binding.toolbar;
                            Toolbar toolbar = bar.toolbar;
                            // Installs the toolbar as the action bar before the drawer toggle is
                            // built against it.
                            this.getCompatDelegate().setToolbar(toolbar);
                            binding.navView.setNavigationItemSelectedListener(this);
                            Toolbar navToolbar = bar.toolbar;
                            DrawerLayout drawer = binding.drawerLayout;
                            DrawerToggle toggle = new DrawerToggle(this, drawer, navToolbar);
                            binding.drawerLayout.addDrawerListener(toggle);
                            DrawerLayout toggleDrawer = toggle.drawerLayout;
                            View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
                            // Syncs the toggle indicator with the drawer state. It is 1.0 when a
                            // start drawer exists and is open, otherwise 0.0, including when there
                            // is no start drawer.
                            toggle.setPosition((startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);
                            View currentDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
                            // Chooses the open or closed description id using the same open check.
                            int description = (currentDrawer != null ? DrawerLayout.isDrawerOpen(currentDrawer) : false) ? toggle.openDescription : toggle.closedDescription;
                            DrawerToggle.Delegate delegate = toggle.delegate;
                            // The warning is logged at most once per toggle, because warned is set
                            // right after logging.
                            if (!toggle.warned && !delegate.isIconVisible()) {
                                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                toggle.warned = true;
                            }

                            delegate.setIcon(toggle.icon, description);
                            MainBinding adBinding = this.binding;
                            if (adBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            LinearLayoutCompat bannerContainer = adBinding.adView;
                            Intrinsics.checkNotNullExpressionValue(bannerContainer, "adView");
                            // Fills the adView container from the binding with a banner.
                            BannerAds.loadBanner(this, bannerContainer);
                            MainBinding listBinding = this.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            this.initView(listBinding);
                            UpdateComponent component;
                            // The update component is created once per process under the class
                            // lock. Later activities reuse it.
                            synchronized(UpdateManagers.class) {
                                if (UpdateManagers.component == null) {
                                    Context applicationContext = this.getApplicationContext();
                                    // Falls back to this activity when no application context is
                                    // available.
                                    Context context = applicationContext == null ? this : applicationContext;
                                    UpdateModule module = new UpdateModule(context);
                                    UpdateManagers.component = new UpdateComponent(module);
                                }

                                component = UpdateManagers.component;
                            }

                            // Each onCreate takes a manager from the component's provider and
                            // keeps it for onResume.
                            UpdateManager manager = component.managerProvider.get();
                            Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
                            this.appUpdateManager = manager;
                            // The request is asynchronous, and UpdateInfoHandler runs only on
                            // success, wrapped in a FunctionListener of kind 0.
                            PendingTask updateInfo = manager.getUpdateInfo();
                            Intrinsics.checkNotNullExpressionValue(updateInfo, "getAppUpdateInfo(...)");
                            UpdateInfoHandler handler = new UpdateInfoHandler(this);
                            updateInfo.addSuccessListener(new FunctionListener(0, handler));
                            // The enabled callback is tied to this activity's lifecycle. Back
                            // closes a visible drawer, or otherwise asks before exiting.
                            this.getBackDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                @Override
                                public final void handleOnBackPressed() {
                                    MainActivity activity = MainActivity.this;
                                    MainBinding binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    View drawerView = binding.drawerLayout.findDrawerWithGravity(Gravity.START);
                                    // isDrawerVisible is also true while the drawer is partly
                                    // shown, so a back press mid-slide closes it instead of
                                    // prompting.
                                    if (drawerView != null ? DrawerLayout.isDrawerVisible(drawerView) : false) {
                                        MainBinding current = activity.binding;
                                        if (current == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        current.drawerLayout.closeDrawers(false);
                                    } else {
                                        // The dialog is not cancelable, so it closes only through
                                        // its buttons: No uses CancelClickListener, yes uses
                                        // ExitAppListener and Rate App uses RateAppListener.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        AlertController.AlertParams params = builder.params;
                                        params.mTitle = "Exit";
                                        params.mMessage = "Before closing rate our app. Are you sure you want to exit?";
                                        params.mCancelable = false;
                                        CancelClickListener cancelListener = new CancelClickListener();
                                        params.mNegativeButtonText = "No";
                                        params.mNegativeButtonListener = cancelListener;
                                        ExitAppListener exitListener = new ExitAppListener(activity);
                                        params.mPositiveButtonText = "yes";
                                        params.mPositiveButtonListener = exitListener;
                                        RateAppListener rateListener = new RateAppListener(activity);
                                        params.mNeutralButtonText = "Rate App";
                                        params.mNeutralButtonListener = rateListener;
                                        builder.create().show();
                                    }
                                }
                            });
                            // The success path ends here; falling through reaches the missing-view
                            // error below.
                            return;
                        }

                        // Reached when the toolbar lookup returned null; each else branch records
                        // the id of the lookup that failed.
                        missingId = 2131231210;
                    } else {
                        missingId = 2131231112;
                    }
                } else {
                    missingId = 2131231048;
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the message, and the
        // NullPointerException aborts onCreate.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Throws through the else branch if onCreate never assigned the manager.
        UpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            // Update info is fetched again on every resume. The listener starts an update only
            // when availability equals 3, using the constructor's launcher.
            PendingTask updateInfo = manager.getUpdateInfo();
            final class ResumeUpdate extends Lambda implements Function1 {
                public ResumeUpdate() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    UpdateInfo info = (UpdateInfo)value;
                    // Other availability values are ignored, and the lambda returns Unit either
                    // way.
                    if (info.availability == 3) {
                        MainActivity activity = MainActivity.this;
                        UpdateManager updateManager = activity.appUpdateManager;
                        if (updateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }

                        // Options come from a builder with nothing changed.
                        UpdateOptions options = UpdateRequests.newBuilder().build();
                        updateManager.startUpdate(info, activity.activityLauncher, options);
                    }

                    return Unit.INSTANCE;
                }
            }

            updateInfo.addSuccessListener(new FunctionListener(0, new ResumeUpdate()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
    }

    private final void initView(MainBinding binding) {
        // The first-position resource ids repeat in a cycle of five, so entries six to ten reuse
        // those of entries one to five.
        List links = CollectionsKt.listOf(new Link[]{
                new Link(2131034145, "A Board Knows", this.getString(2131820545)),
                new Link(2131034222, "B Board Knows", this.getString(2131820581)),
                new Link(2131034146, "C Board Knows", this.getString(2131820588)),
                new Link(2131034882, "Today AB Number", this.getString(2131820778)),
                new Link(2131034891, "Today AC Number", this.getString(2131820779)),
                new Link(2131034145, "Today BC Number", this.getString(2131820780)),
                new Link(2131034222, "Today Machine Number", this.getString(2131820783)),
                new Link(2131034146, "Today Trail Number", this.getString(2131820784)),
                new Link(2131034882, "Today Lucky Number", this.getString(2131820782)),
                new Link(2131034891, "Today Calender Number", this.getString(2131820781))});
        LinkAdapter linkAdapter = new LinkAdapter(links);
        RecyclerView recyclerView = binding.recyclerView;
        // The list is not modified after this call; nested scrolling is turned off.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(linkAdapter);
        // A 20-pixel padding with clipping off lets items and their decoration draw into the
        // padded edge.
        recyclerView.setPadding(20, 20, 20, 20);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.addItemDecoration(new ListDecoration());
        // Taps reach ItemClickHandler, kind 0, with this activity.
        linkAdapter.clickListener = new ItemClickHandler(0, this);
    }
}
