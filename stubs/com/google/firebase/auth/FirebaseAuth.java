// Stand-in for Firebase Authentication, a sign-in service that can't be had here:
// nobody is ever signed in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user; null, since this stand-in signs nobody in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
