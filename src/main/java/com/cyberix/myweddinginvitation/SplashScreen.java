/*
 * Splash activity that, two seconds after onCreate, runs a SplashRunnable given this activity, on
 * a Handler bound to the creating thread's looper.
 */
package com.cyberix.myweddinginvitation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.t;

public class SplashScreen extends t {
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(new SplashRunnable(this), 2 * 1000);
    }
}
