/*
 * Decides where the app goes after the splash: when the "LOGIN" preferences hold a non-empty name,
 * MainActivity is started, otherwise the Login screen, and then the splash screen finishes.
 */
package com.cyberix.myweddinginvitation;

import android.content.Context;
import android.content.Intent;

class SplashRunnable implements Runnable {

    final SplashScreen splashScreen;


    SplashRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }


    @Override
    public void run() {
        splashScreen.preferences = splashScreen.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);

        if (splashScreen.preferences != null) {
            String userName = splashScreen.preferences.getString("name", "");
            // A name saved by an earlier successful login marks a known guest; the default ""
            // means none was stored.
            if (!"".equals(userName)) {
                Intent intent = new Intent(splashScreen, MainActivity.class);
                splashScreen.startActivity(intent);
            } else {
                Intent intent = new Intent(splashScreen, Login.class);
                splashScreen.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(splashScreen, Login.class);
            splashScreen.startActivity(intent);
        }
        splashScreen.finish();
    }
}
