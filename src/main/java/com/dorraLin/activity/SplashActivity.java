package com.dorraLin.activity;

import com.base.BaseSplashActivity;

/**
 * This class extends the necessary Splash Activity Class
 */

public class SplashActivity extends BaseSplashActivity {}
