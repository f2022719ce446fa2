/*
 * Stand-in for AdMob's full-screen ad (ad services are not served here). It never loads, so
 * isLoaded stays false and the app never shows it.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Serves no ad: the interstitial stays unloaded. */
    public void loadAd() {
    }

    public boolean isLoaded() {
        return false;
    }

    /** An ad that never loads never closes, so the listener is not called. */
    public void setAdListener(AdListener adListener) {
    }

    /** An unloaded interstitial shows nothing. */
    public void show() {
    }
}
