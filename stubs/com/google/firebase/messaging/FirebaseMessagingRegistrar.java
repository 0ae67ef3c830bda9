// Stand-in for the Firebase Messaging SDK's registrar (not served): its component holds what it takes from the container.
package com.google.firebase.messaging;

import components.Qualified;
import components.SessionBuilder;

public final class FirebaseMessagingRegistrar {
    public final SessionBuilder container;
    public final Object transportFactory;

    public FirebaseMessagingRegistrar(SessionBuilder container, Object transportFactory) {
        this.container = container;
        this.transportFactory = transportFactory;
    }

    public static Object a(Qualified transportFactory, SessionBuilder container) {
        return new FirebaseMessagingRegistrar(container, container.getQualified(transportFactory));
    }
}
