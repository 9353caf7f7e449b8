/*
 * Builds a new ClientInfo on each call to get by pulling a Context and an AdConfig from the two
 * providers passed to its constructor, so each result reflects whatever those providers return at
 * that moment.
 */
package app.client;

import android.content.Context;

import com.google.android.gms.internal.ads.ContextProvider;
import com.google.android.gms.internal.ads.AdConfigProvider;
import com.google.android.gms.internal.ads.Factory;
import com.google.android.gms.internal.ads.Provider;

import ads.AdConfig;

public final class ClientInfoProvider implements Factory<ClientInfo> {
    public final Provider contextProvider;
    public final Provider configProvider;

    public ClientInfoProvider(ContextProvider contextProvider, AdConfigProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if either provider returns an object of another type.
        return new ClientInfo((Context) contextProvider.get(), (AdConfig) configProvider.get());
    }
}
