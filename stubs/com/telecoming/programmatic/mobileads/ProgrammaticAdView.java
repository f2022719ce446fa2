/*
 * Stand-in for the programmatic ad network's banner view (ad services are not served here). It is
 * an empty view.
 */
package com.telecoming.programmatic.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProgrammaticAdView extends FrameLayout {

    public ProgrammaticAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
