package app.client;

import com.google.android.gms.internal.ads.fX;

public final class ClientInfoFactory implements fX<AdSignals> {
    public ClientInfoFactory() {
    }

    /**
     * Returns a fresh AdSignals on each call; nothing is cached.
     */
    @Override
    public final Object b() {
        return new AdSignals();
    }
}
