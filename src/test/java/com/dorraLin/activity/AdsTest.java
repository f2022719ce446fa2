/*
 * Under Robolectric no ad network answers. The home screen still creates its interstitial, which
 * never reports loaded, and its banner stays without children. A success screen for level 1
 * cleared in 4 moves still stays open.
 */
package com.dorraLin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dorraLin.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * No ad is served: the screens ask for one, fall back to AdMob and go on without it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void screensAskForAdsAndRunWithoutThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mInterstitialAd is a static field, so it is read from the class once setup has built the
        // screen.
        assertNotNull(MainActivity.mInterstitialAd);
        assertFalse(MainActivity.mInterstitialAd.isLoaded());
        assertEquals(0, ((AdView) main.findViewById(R.id.adView)).getChildCount());

        // "ID" and "MOVES" are the extras GameActivity sends when a level is cleared, as
        // GameActivityTest checks.
        Intent cleared = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class).putExtra("ID", 1).putExtra("MOVES", 4);
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, cleared).setup().get();
        assertFalse(success.isFinishing());
    }
}
