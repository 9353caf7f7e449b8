/*
 * Routes ad callbacks according to a mode fixed at construction. In mode 0 it holds a layout and a
 * banner view, and when the ad loads it puts the banner into the layout; it ignores every other
 * callback. In mode 1 it holds an adapter and a banner listener. It relays closed, opened,
 * clicked, impression and load-failure events to that listener, calling
 * ThreadChecks.checkMainThread first for all of them except load failure. A RemoteException from
 * the remote end is logged instead of being passed back to the caller.
 */
package app.ads;

import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import checks.ThreadChecks;

import client.AdLog;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.RemoteBannerListener;

import mediation.BannerListener;

import mobileads.AdListener;
import mobileads.BannerAdView;
import mobileads.LoadAdError;

public final class AdViewListener extends AdListener {
    /**
     * Decides the behaviour of every callback. The layout constructor sets 0 and the adapter
     * constructor sets 1; nothing else assigns it.
     */
    public final int mode;

    /**
     * In mode 0 this is the LinearLayoutCompat that receives the banner; in mode 1 it is the
     * adapter.
     */
    public final Object container;

    /**
     * In mode 0 this is the BannerAdView to show; in mode 1 it is the banner listener, which each
     * relayed callback casts to RemoteBannerListener.
     */
    public final Object payload;

    public AdViewListener(LinearLayoutCompat container, BannerAdView payload) {
        this.mode = 0;
        this.container = container;
        this.payload = payload;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                // Clearing first means the layout ends up holding only this banner, whatever it
                // held before and however many times the ad loads.
                ViewGroup container = (LinearLayoutCompat) this.container;
                container.removeAllViews();
                container.addView((BannerAdView) this.payload);
                return;
            // Mode 1 has no load handling, so a successful load never reaches the remote listener.
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 1:
                RemoteBannerListener payload = (RemoteBannerListener) this.payload;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    // Close and open events are forwarded unconditionally, unlike clicks and
                    // impressions, which depend on the mapper's override flags.
                    payload.remote.onAdClosed();
                    break;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    break;
                }
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.mode) {
            case 1:
                RemoteBannerListener payload = (RemoteBannerListener) this.payload;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    payload.remote.onAdOpened();
                    break;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    break;
                }
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 1:
                RemoteBannerListener payload = (RemoteBannerListener) this.payload;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper mapper = payload.mapper;
                // With no custom format ad, the click is forwarded only if a mapper exists and it
                // handles clicks itself. Otherwise the event is dropped with a log line.
                if (payload.customFormatAd == null) {
                    if (mapper == null) {
                        // A missing mapper is logged the same way as a failed remote call, with no
                        // exception attached.
                        AdLog.warn("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.overrideClickHandling) {
                        AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdLog.debug("Adapter called onAdClicked.");
                try {
                    payload.remote.onAdClicked();
                    break;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    break;
                }
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 1:
                RemoteBannerListener payload = (RemoteBannerListener) this.payload;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper mapper = payload.mapper;
                // With no custom format ad, the impression is forwarded only if a mapper exists
                // and it records impressions itself. Otherwise it is dropped with a log line.
                if (payload.customFormatAd == null) {
                    if (mapper == null) {
                        AdLog.warn("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.overrideImpressionRecording) {
                        AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdLog.debug("Adapter called onAdImpression.");
                try {
                    payload.remote.onAdImpression();
                    break;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    break;
                }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 1:
                ((RemoteBannerListener) this.payload).onAdFailedToLoad(error);
                break;
        }
    }

    /**
     * Mode 1 constructor: the listener must be a RemoteBannerListener, because every mode 1
     * callback casts it to RemoteBannerListener.
     */
    public AdViewListener(AbstractAdViewAdapter adapter, BannerListener listener) {
        this.mode = 1;
        this.container = adapter;
        this.payload = listener;
    }
}
