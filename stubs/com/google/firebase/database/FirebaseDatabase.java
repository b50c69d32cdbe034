// Stand-in for the Firebase Realtime Database, a server that can't be had here.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final DatabaseReference root = new DatabaseReference();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The reference to the database's root. */
    public DatabaseReference getReference() {
        return root;
    }
}
