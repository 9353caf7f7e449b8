/*
 * Two activity helpers: one opens this app's store listing, the other shows a single-button
 * dialog. openStore tries a market: URI first, falls back to the web listing URL, and shows a
 * short toast if neither intent finds a handling activity. showDialog renders the message as HTML
 * and gives the button a DismissClickListener.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {
    public static final void openStore(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try {
            // The listing is chosen by the calling activity's package name, so it is always the
            // running app's own page.
            String url = "market://details?id=" + activity.getPackageName();
            Intrinsics.checkNotNullParameter(url, "url");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web listing.
            try {
                String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                Intrinsics.checkNotNullParameter(url, "url");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(activity, "App not found to open", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public static final void showDialog(Activity activity, String title, String message, String buttonText) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertController.AlertParams params = builder.params;
        params.mTitle = title;
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24; older releases use
        // the single-argument form.
        params.mMessage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(message);
        DismissClickListener dismissListener = new DismissClickListener();
        params.mPositiveButtonText = buttonText;
        // The button only closes the dialog, and the caller gets no result back.
        params.mPositiveButtonListener = dismissListener;
        builder.create().show();
    }
}
