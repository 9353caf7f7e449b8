// Stand-in for Google Mobile Ads' provider of the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ContextProvider implements Provider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
