/*
 * Holds the app's default SharedPreferences, looked up once from the given Context at
 * construction.
 */
package com.dorsarex.learngermanquickly.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings, kept in its default SharedPreferences.
 */
public class Preferences {
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // Any Context of the app gives the same default file.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
