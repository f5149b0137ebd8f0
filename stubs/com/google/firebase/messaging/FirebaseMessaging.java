package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the push service's client: f(topic) records the subscription; no server is told.
 */
public class FirebaseMessaging {
    public static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging a() {
        return instance;
    }

    public void f(String topic) {
        topics.add(topic);
    }
}
