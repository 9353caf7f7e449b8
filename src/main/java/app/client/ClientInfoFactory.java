/*
 * Supplies a new, stateless AdSignals instance on every call to get.
 */
package app.client;

import com.google.android.gms.internal.ads.Factory;

public final class ClientInfoFactory implements Factory<AdSignals> {
    public ClientInfoFactory() {
    }

    @Override
    public final Object get() {
        return new AdSignals();
    }
}
