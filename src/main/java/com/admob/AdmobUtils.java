package com.admob;

import android.app.Activity;
import android.content.Context;

import com.dorraLin.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's glue to AdMob: whether it is on, and the requests for its banner and interstitial.
 */
public final class AdmobUtils {

    private AdmobUtils() {
    }

    /**
     * Read from the shipped setting R.bool.admob_enabled.
     */
    public static boolean isAdmobEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.admob_enabled);
    }

    /**
     * A new interstitial, already asked to load. It can be shown once it reports isLoaded.
     */
    public static InterstitialAd setupInterstitialAd(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd();
        return interstitialAd;
    }

    /**
     * Asks the banner to load while AdMob is enabled.
     */
    public static void setupAdview(Activity activity, AdView adView) {
        if (isAdmobEnabled(activity)) {
            adView.loadAd();
        }
    }
}
