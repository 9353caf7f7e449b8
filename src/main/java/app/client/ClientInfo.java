/*
 * Holds the caller's Context together with the package name read from it and the id copied from
 * the given AdConfig.
 */
package app.client;

import android.content.Context;

import ads.AdConfig;

public final class ClientInfo {
    public final Context context;
    public final String packageName;
    public final String configId;

    public ClientInfo(Context context, AdConfig config) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.configId = config.id;
    }
}
