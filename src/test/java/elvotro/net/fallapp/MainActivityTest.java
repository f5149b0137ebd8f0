/*
 * Checks the start screen: its six-row menu and where each row leads, what it logs and which push
 * topic it subscribes at start, the two choices of its share dialog, and the rating prompt that
 * back shows, whose answer is kept in the "ratenum" preferences. Each scenario builds a fresh
 * activity with start; list fills the ListView's rows so they can be read and clicked.
 */
package elvotro.net.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    ListView list(MainActivity main) {
        ListView lv = (ListView) main.findViewById(R.id.listview);
        shadowOf(lv).populateItems();
        return lv;
    }

    @Test
    public void menuListsSixItemsAndEachTapOpensItsScreen() {
        // Only rows 0 to 4 start an activity; row 5 opens a dialog fragment instead, checked after
        // the loop.
        Class<?>[] targets = {HafezMain.class, TarotMain.class, Anbia_main.class, Ghave_main.class, Tavalod_Main.class};
        MainActivity main = start();
        ListView lv = list(main);
        assertEquals(6, lv.getChildCount());
        assertEquals("طالع بینی ازدواج ( ماه تولد )",
                ((TextView) lv.getChildAt(4).findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.sharee,
                shadowOf(((ImageView) lv.getChildAt(5).findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        for (int i = 0; i < targets.length; i++) {
            shadowOf(lv).performItemClick(i);
            // getNextStartedActivity consumes the intent, so each click's intent is read once, in
            // order.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(targets[i].getName(), started.getComponent().getClassName());
        }
        shadowOf(lv).performItemClick(5);
        // Fragment transactions commit later; executing them now makes the dialog findable by its
        // tag.
        main.getFragmentManager().executePendingTransactions();
        assertNotNull(main.getFragmentManager().findFragmentByTag("mydialog"));
    }

    @Test
    public void startLogsAdsAndPushThroughLogger() {
        start();
        List<String> logged = new ArrayList<>();
        // The instance id failure must appear as the whole message, while the initialization
        // message is matched by its start only.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("dana")) logged.add(item.msg);
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.startsWith("initialization completed")));
        assertTrue(logged.toString(), logged.contains("getInstanceId failed : java.io.IOException: SERVICE_NOT_AVAILABLE"));
        assertTrue(FirebaseMessaging.a().topics.contains("falgir"));
    }

    /**
     * Opens the share dialog from the options menu, taps one choice, and returns the intent
     * wrapped inside the chooser that the choice started.
     */
    Intent shared(MainActivity main, int choice) {
        shadowOf(main).clickMenuItem(R.id.action_share);
        main.getFragmentManager().executePendingTransactions();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareDialogSendsLinkTextOrAppFile() throws Exception {
        MainActivity main = start();
        Intent link = shared(main, R.id.action_link);
        assertEquals("text/plain", link.getType());
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        Intent file = shared(main, R.id.action_file);
        String apk = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).applicationInfo.sourceDir;
        // The file choice must stream the installed package file itself, addressed by a file URI
        // built from its source path.
        assertEquals(Uri.parse("file://" + apk), file.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Presses back, answers the rating prompt with the given button, runs pending main-looper
     * work, and returns the preferences holding the answer; every answer must finish the screen.
     */
    SharedPreferences answer(MainActivity main, int button) {
        main.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        return main.getSharedPreferences("ratenum", Context.MODE_PRIVATE);
    }

    @Test
    public void backAsksForRatingUntilAnsweredOkOrNever() {
        SharedPreferences prefs = answer(start(), DialogInterface.BUTTON_NEGATIVE);
        // A negative answer leaves ratemode at 0, so a later start asks again.
        assertEquals(0, prefs.getInt("ratemode", 0));

        MainActivity main = start();
        answer(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, prefs.getInt("ratemode", 0));
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market", market.getData().getScheme());

        // Resets ratemode so the next start shows the prompt again.
        prefs.edit().putInt("ratemode", 0).commit();
        MainActivity noStore = start();
        // checkActivities makes startActivity throw when nothing resolves an intent; here only the
        // web address has a resolver, so the market intent fails and the positive answer must open
        // the web address instead.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + noStore.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(noStore.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(noStore.getApplication()).checkActivities(true);
        answer(noStore, DialogInterface.BUTTON_POSITIVE);
        assertEquals(web.getData(), shadowOf(noStore).getNextStartedActivity().getData());

        prefs.edit().putInt("ratemode", 0).commit();
        // A neutral answer also stores 1.
        answer(start(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(1, prefs.getInt("ratemode", 0));

        // With ratemode 1, back must finish at once with no dialog; clearing ShadowDialog first
        // keeps an earlier prompt from being taken for a new one.
        ShadowDialog.reset();
        MainActivity later = start();
        later.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(later.isFinishing());
    }
}
