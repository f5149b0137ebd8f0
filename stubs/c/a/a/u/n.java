package c.a.a.u;

import android.content.Context;

/**
 * Stand-in for the HTTP library's request-queue factory. The app never queues a request, so no
 * queue is made.
 */
public class n {
    public static void a(Context context) {
    }
}
