// Stand-in for Google Mobile Ads' mediation banner listener: forwards the adapter's events to the
// remote listener a; b is the native ad mapper and c the custom-rendered ad, either may be null.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import checks.ThreadChecks;
import client.AdLog;
import mediation.BannerListener;
import mobileads.LoadAdError;

public class rg implements BannerListener {
    /** The remote listener: closed, opened, clicked, impression, failed. */
    public interface Remote {
        void e() throws RemoteException;

        void o() throws RemoteException;

        void c() throws RemoteException;

        void p() throws RemoteException;

        void f(int errorCode) throws RemoteException;
    }

    public final Remote a;
    public com.google.ads.mediation.a_2 b;
    public Object c;

    public rg(Remote a) {
        this.a = a;
    }

    public void d(LoadAdError error) {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdFailedToLoad with error " + error.code + ".");
        try {
            a.f(error.code);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
