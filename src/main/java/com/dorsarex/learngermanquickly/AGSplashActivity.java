/*
 * Shows the launcher screen from the activity_splash layout and does nothing more.
 */
package com.dorsarex.learngermanquickly;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen, also opened from a push notification: the app icon and name.
 */
public class AGSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppStartTest expects this layout's second child to show app_name.
        setContentView(R.layout.activity_splash);
    }
}
