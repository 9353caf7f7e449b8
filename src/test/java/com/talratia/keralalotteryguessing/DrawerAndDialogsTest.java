/*
 * Drives the main screen's drawer, menu and dialogs under Robolectric. Each test gets a freshly
 * built MainActivity. The main looper clock only moves through idle, so drawer animations, and
 * work posted to follow them, finish when a test lets time pass. Dialogs and started intents are
 * read back from Robolectric's shadows, which keep the latest dialog and a queue of started
 * activities.
 */
package com.talratia.keralalotteryguessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.talratia.keralalotteryguessing.presentation.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DrawerAndDialogsTest {
    private MainActivity main;
    private DrawerLayout drawerLayout;
    private NavigationView navView;

    @Before
    public void openMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawerLayout = main.binding.drawerLayout;
        navView = main.binding.navView;
    }

    private void idle(int millis) {
        // Runs every main-looper task that falls due within the next millis of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(View view) {
        view.performClick();
        // idle(0) runs work the click posted for now, such as a dismissal, without moving the
        // clock.
        idle(0);
    }

    private void tapMenuItem(String title) {
        // Menu rows are matched by their shown text; every child must be a TextView or the cast
        // fails, and a title that is not there fails the test.
        ViewGroup items = (ViewGroup) navView.presenter.menuView;
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(title)) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private void assertDialog(String title, CharSequence message, String positive) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // The message is compared as plain text, so only the words are checked, not the styling
        // that Html.fromHtml adds.
        assertEquals(message.toString(), shadowOf(dialog).getMessage().toString());
        assertEquals(positive, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    private void assertStoreOpened(String uri) {
        // Takes the next started intent off the queue; if there is none, started is null and the
        // test fails with NullPointerException.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(uri), started.getData());
    }

    @Test
    public void navigationButtonOpensAndClosesTheDrawer() {
        ArrayList<View> found = new ArrayList<>();
        // The navigation button is found by its content description, which reads drawer_closed
        // while the drawer is closed.
        main.binding.toolbar.toolbar.findViewsWithText(found, main.getString(R.string.drawer_closed), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View button = found.get(0);
        button.performClick();
        assertTrue(DrawerLayout.isDrawerOpen(navView));
        assertEquals(main.getString(R.string.drawer_opened), main.binding.toolbar.toolbar.getNavigationContentDescription());

        button.performClick();
        // Closing animates, so a second of simulated time lets it finish before visibility is
        // checked.
        idle(1000);
        assertFalse(DrawerLayout.isDrawerVisible(navView));
        assertEquals(main.getString(R.string.drawer_closed), main.binding.toolbar.toolbar.getNavigationContentDescription());
    }

    @Test
    public void aboutAndPrivacyShowTheirDialogsAfterClosingTheDrawer() {
        drawerLayout.openDrawer(navView);
        tapMenuItem("About");
        // The About dialog appears only once the drawer has closed, which is why the clock must
        // move.
        idle(1000);
        assertFalse(DrawerLayout.isDrawerVisible(navView));
        assertDialog("About", android.text.Html.fromHtml(main.getString(R.string.about_text), 63), "Ok");

        // The drawer is already closed, so Privacy Policy shows its dialog without any wait.
        tapMenuItem("Privacy Policy");
        assertDialog("Privacy Policy", android.text.Html.fromHtml(main.getString(R.string.privacy_policy), 63), "Accept");
    }

    @Test
    public void rateAppFallsBackFromTheStoreToTheWebListingToAToast() {
        String pkg = main.getPackageName();
        tapMenuItem("Rate App");
        // Activity checks are off at this point, so every start succeeds and the market: address
        // is opened first.
        assertStoreOpened("market://details?id=" + pkg);

        // From here on, a start that no activity resolves throws; the market: address has no
        // resolver, so the web listing, which the added browser resolves, is opened instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        tapMenuItem("Rate App");
        assertStoreOpened(web.getDataString());

        // With the browser gone, both attempts fail, nothing starts and a toast reports it.
        shadowOf(main.getPackageManager()).removeResolveInfosForIntent(web, "browser");
        tapMenuItem("Rate App");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("App not found to open", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserAndOtherItemsDoNothing() {
        tapMenuItem("Share");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.app_name) + " is providing kerala lottery charts on time .\n "
                        + "https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        // An item id the activity does not handle starts nothing and shows no dialog.
        main.onNavigationItemSelected(new RoboMenuItem(12345));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backClosesAnOpenDrawerWithAFadingScrim() {
        drawerLayout.openDrawer(navView);
        // Frames then wait for the clock, so the fade can be watched.
        ShadowChoreographer.setPaused(true);
        main.onBackPressed();
        boolean faded = false;
        // Each 16 ms step is about one frame at 60 fps, and the loop stops once the drawer is
        // fully hidden.
        while (DrawerLayout.isDrawerVisible(navView)) {
            int alpha = Color.alpha(drawerLayout.getScrimColor());
            // faded records any frame in which the scrim was partly transparent, strictly between
            // 0 and the default alpha of 153.
            faded |= alpha > 0 && alpha < 153;
            idle(16);
        }
        assertTrue(faded);
        // After closing, the scrim colour is back at its default, and a back press that closes the
        // drawer neither finishes the screen nor asks to exit.
        assertEquals(0x99000000, drawerLayout.getScrimColor());
        assertFalse(main.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backWithTheDrawerClosedAsksBeforeExiting() {
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertEquals("Before closing rate our app. Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        // The exit dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Rate App", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        // Rate App opens the store and leaves the screen running.
        click(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertStoreOpened("market://details?id=" + main.getPackageName());

        main.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // No dismisses the dialog, and the screen stays open.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Only yes finishes the activity.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void insetForegroundsFollowWhereTheNavigationViewSits() {
        // Closed, the drawer lies off-screen to the left, at the top of the window.
        navView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(-navView.getWidth(), navView.locationOnScreen[0]);
        assertTrue(navView.drawLeftInsetForeground);
        assertTrue(navView.drawTopInsetForeground);
        assertTrue(navView.presenter.behindStatusBar);
        // Behind the status bar, the menu's top padding stays at the presenter's default.
        assertEquals(navView.presenter.topPaddingDefault, navView.presenter.menuView.getPaddingTop());
        assertFalse(navView.drawRightInsetForeground);

        // Turning off topInsetScrimEnabled drops the top foreground at the next layout pass, even
        // though the drawer has not moved.
        navView.topInsetScrimEnabled = false;
        navView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(navView.drawTopInsetForeground);
    }
}
