// Stand-in for a Firebase Realtime Database location (the database server can't be had here).
package com.google.firebase.database;

/**
 * Empty here, whereas the real class reads, writes and listens at its database path.
 */
public class DatabaseReference {
}
