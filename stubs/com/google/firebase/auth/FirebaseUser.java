// Stand-in for Firebase Authentication's user type (the sign-in service can't be had here).
package com.google.firebase.auth;

/**
 * Empty here, whereas the real abstract FirebaseUser carries the user's uid and profile.
 */
public class FirebaseUser {
}
