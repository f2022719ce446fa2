/*
 * Stand-in for AdMob's ad listener (ad services are not served here). Since no ad is ever shown,
 * nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
