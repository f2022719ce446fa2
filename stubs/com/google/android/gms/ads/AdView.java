/*
 * Stand-in for AdMob's banner view (ad services are not served here). It is an empty view that
 * takes load requests and never shows an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Serves no ad: the view stays empty. */
    public void loadAd() {
    }
}
