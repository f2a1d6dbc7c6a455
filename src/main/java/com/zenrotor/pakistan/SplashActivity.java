package com.zenrotor.pakistan;

import android.app.Activity;
import android.os.Bundle;

import app.billing.SplashTimer;

/**
 * The launcher: shows the app's name until its timer opens MainActivity.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashTimer(this, 2000, 1000).start();
    }
}
