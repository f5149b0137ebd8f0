package com.google.firebase.iid;

import c.c.c.l.v;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Stand-in for the push service's instance id: with no push server to issue a token, m() fails
 * as the service does when it is not available.
 */
public class FirebaseInstanceId {
    public static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId l() {
        return instance;
    }

    public Task<v> m() {
        return new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
