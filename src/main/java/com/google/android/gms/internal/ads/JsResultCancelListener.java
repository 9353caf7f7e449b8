/*
 * Ties a dialog's cancel to a pending JavaScript result: when the dialog is cancelled, for example
 * by a back press, the stored result is cancelled too.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {

    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    /**
     * Cancelling the dialog also cancels the JavaScript result, so the page's dialog call still
     * gets an answer.
     */
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.result.cancel();
    }
}
