/*
 * Launcher screen that paints the logo over the shared gradient, then, after a fixed delay, starts
 * the home screen and finishes itself so that Back does not lead back to the splash.
 */
package com.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.dorraLin.R;
import com.dorraLin.activity.MainActivity;
import com.dorraLin.util.ApparenceUI;

/**
 * Launcher screen: shows the logo for SPLASH_TIME ms, then opens the home screen and finishes.
 */
public class BaseSplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds. AppStartTest advances two seconds of simulated time, so the delay
     * must stay below that.
     */
    protected static final long SPLASH_TIME = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.logo2);
        logo.setBackground(ApparenceUI.setColorBackground(this));
        setContentView(logo);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(BaseSplashActivity.this, MainActivity.class));
                finish();
            }
        }, SPLASH_TIME);
    }
}
