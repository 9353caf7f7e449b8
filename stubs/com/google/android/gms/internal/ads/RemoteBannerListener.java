// Stand-in for Google Mobile Ads' mediation banner listener: forwards the adapter's events to the
// remote listener; the native ad mapper and the custom format ad may each be null.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.ads.mediation.UnifiedNativeAdMapper;

import checks.ThreadChecks;
import client.AdLog;
import mediation.BannerListener;
import mobileads.LoadAdError;

public class RemoteBannerListener implements BannerListener {
    /** The remote listener: closed, opened, clicked, impression, failed. */
    public interface Remote {
        void onAdClosed() throws RemoteException;

        void onAdOpened() throws RemoteException;

        void onAdClicked() throws RemoteException;

        void onAdImpression() throws RemoteException;

        void onAdFailedToLoad(int errorCode) throws RemoteException;
    }

    public final Remote remote;
    public UnifiedNativeAdMapper mapper;
    public Object customFormatAd;

    public RemoteBannerListener(Remote remote) {
        this.remote = remote;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdFailedToLoad with error " + error.code + ".");
        try {
            remote.onAdFailedToLoad(error.code);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
