/*
 * Launches the start screen under Robolectric, fills its list, then walks the whole view tree
 * depth first, printing one indented line per visible view with its class name, its resource id
 * name if it has one, and the text of a TextView. main runs this one test through JUnit and turns
 * its result into the process exit code, 0 on success and 1 otherwise.
 */
package elvotro.net.fallapp;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a device would (MainActivity, the launcher) and prints what its screen shows.
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=elvotro.net.fallapp.AppStart -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Title: " + main.getTitle());
        // A ListView makes no row views until laid out; populateItems forces the adapter's rows in
        // so they are printed.
        shadowOf((ListView) main.findViewById(R.id.listview)).populateItems();
        print(main.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // Returning here also skips every child of an invisible view.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }
}
