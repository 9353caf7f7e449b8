/*
 * Application entry point. At process start it forces the theme delegate default mode to 1 and
 * reapplies it to each live delegate. It then runs app-wide initialization and starts the mobile
 * ads SDK with an AdsReadyListener.
 */
package com.talratia.keralalotteryguessing;

import app.common.AppInitializer;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.support.ThemeDelegate;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.startup.AdsReadyListener;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Skipped entirely when the mode is already 1.
        if (ThemeDelegate.defaultMode != 1) {
            ThemeDelegate.defaultMode = 1;
            Object lock = ThemeDelegate.lock;
            // The mode is written before the loop, so each applyMode call sees 1. Delegates are
            // held weakly, and those already collected return null and are skipped.
            synchronized(lock) {
                Iterator iterator = ThemeDelegate.instances.iterator();

                while(iterator.hasNext()) {
                    ThemeDelegate delegate = (ThemeDelegate)((WeakReference)iterator.next()).get();
                    if (delegate != null) {
                        delegate.applyMode();
                    }
                }

            }
        }

        AppInitializer.initialize(this);
        MobileAds.initialize(this, new AdsReadyListener(this));
    }

    public static final int DEFAULT_STATE = 0;
}
