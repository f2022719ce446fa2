/*
 * Stand-in for the programmatic ad network's helper (ad services are not served here). Every
 * request answers onResult(false): no programmatic ad, so the app falls back to AdMob.
 */
package com.telecoming.programmatic.common;

import android.app.Activity;

import com.telecoming.programmatic.mobileads.ProgrammaticAdView;

public final class ProgrammaticHelper {

    public interface ProgrammaticListener {
        void onResult(boolean result);
    }

    private ProgrammaticHelper() {
    }

    public static void setupProgrammaticAdView(Activity activity, ProgrammaticAdView adView, ProgrammaticListener listener) {
        listener.onResult(false);
    }

    public static void setupProgrammaticInterstital(Activity activity, ProgrammaticListener listener) {
        listener.onResult(false);
    }
}
