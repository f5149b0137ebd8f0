package elvotro.net.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.robolectric.Robolectric;

/** Test helpers: follow a started screen, and check the parts every sub-screen shares. */
public class Screens {

    /** The screen that from started next, built from its intent as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The up arrow shows, and home finishes the screen. */
    public static void assertUpFinishes(Activity screen) {
        assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    /** The layout's AdView got its request. */
    public static void assertAdLoaded(Activity screen, int adViewId) {
        assertNotNull(((AdView) screen.findViewById(adViewId)).request);
    }
}
