package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's activity: a framework Activity whose z() gives a handle on
 * the framework action bar.
 */
public class AppCompatActivity extends Activity {

    public a z() {
        return new a(getActionBar());
    }

    /** Stand-in for AppCompat's action bar; r(boolean) shows or hides the up arrow. */
    public static class a {
        public final ActionBar bar;

        public a(ActionBar bar) {
            this.bar = bar;
        }

        public void r(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
