// Stand-in for Google Mobile Ads' provider of the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Em implements nX {
    private final Context context;

    public Em(Context context) {
        this.context = context;
    }

    @Override
    public Object b() {
        return context;
    }
}
