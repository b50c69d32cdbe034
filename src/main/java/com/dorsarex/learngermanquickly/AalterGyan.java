/*
 * Sets up process-wide state when the app starts: crash reporting, shared Preferences, string
 * arrays from resources, a font from assets, and Firebase handles. The instance, user profile and
 * several lists live in static fields, so values set through one caller are visible to all.
 * attachBaseContext runs before onCreate and installs MultiDex, and the static fields filled in
 * onCreate stay null until onCreate has run.
 */
package com.dorsarex.learngermanquickly;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;
import android.view.View;

import com.dorsarex.learngermanquickly.core.Preferences;
import com.dorsarex.learngermanquickly.model.database.DbUserProfile;
import com.dorsarex.learngermanquickly.network.ConnectivityReceiver;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(
        mailTo = AGUtility.EMAIL,
        mode = ReportingInteractionMode.TOAST,
        resToastText = R.string.crash_toast_text,
        resNotifTitle = R.string.crash_title,
        resNotifText = R.string.crash_title,
        resDialogTitle = R.string.crash_title,
        formKey = "")
public class AalterGyan extends Application {

    public static String[] listCountry;
    public static String[] listState;
    public static String[] listLanguage;
    public static String[] listLanguageStateWise;
    public static Preferences preferences;
    /**
     * Set in onCreate, so getInstance returns null if it is called before the Application has been
     * created.
     */
    private static AalterGyan mInstance;
    public static Typeface fontSegoe;
    private DatabaseReference mDatabase;
    private FirebaseAuth mAuth;
    private FirebaseUser currentUser;

    /**
     * Static, so the profile is shared by all callers of getUserProfile and setUser.
     */
    private static DbUserProfile user;

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialized first so that a crash in the rest of onCreate can already be reported
        // through ACRA.
        ACRA.init(this);
        mInstance = this;
        preferences = new Preferences(getApplicationContext());
        listCountry = getResources().getStringArray(R.array.country_names);
        listState = getResources().getStringArray(R.array.state_names);
        listLanguage = getResources().getStringArray(R.array.language_names);
        fontSegoe = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_segoe_print));


        mDatabase = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        // Firebase returns null here when no user is signed in.
        currentUser = mAuth.getCurrentUser();
    }

    public void fav_click(View view) {

    }
    public static synchronized AalterGyan getInstance() {
        return mInstance;
    }


    public DbUserProfile getUserProfile() {
        return user;
    }
    public void setUser(DbUserProfile user) {
        AalterGyan.user = user;
    }


    /**
     * The listener goes into a single static field of ConnectivityReceiver, so each call replaces
     * the previous listener rather than adding another.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
