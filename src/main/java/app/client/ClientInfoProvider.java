package app.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Em;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.fX;
import com.google.android.gms.internal.ads.nX;

import ads.AdConfig;

public final class ClientInfoProvider implements fX<ClientInfo> {
    public final nX contextProvider;
    public final nX configProvider;

    public ClientInfoProvider(Em contextProvider, Sm configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object b() {
        return new ClientInfo((Context) contextProvider.b(), (AdConfig) configProvider.b());
    }
}
