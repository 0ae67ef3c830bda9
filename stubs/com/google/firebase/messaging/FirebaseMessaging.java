// Stand-in for a library (Firebase Messaging): l() starts the token sync when needed.
package com.google.firebase.messaging;

public abstract class FirebaseMessaging {
    public static helpers.SharedUtils n;

    public abstract void l();
}
