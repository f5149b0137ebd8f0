/*
 * Follows the start screen's first row to HafezMain and its section to HafezDetail, then checks
 * that the text, interpretation and audio HafezDetail shows all follow the index it picked, and
 * that its options menu controls playback, font, sharing and going up.
 */
package elvotro.net.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.fortune.FalPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HafezTest {

    @Before
    public void hostKnowsTheAudio() {
        // Gives every data source media info of duration 100 and no preparation delay, which the
        // shadow MediaPlayer needs before it accepts a source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** From the app's start: the Hafez item, then the section on HafezMain. */
    HafezDetail open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = (ListView) main.findViewById(R.id.listview);
        shadowOf(lv).populateItems();
        shadowOf(lv).performItemClick(0);
        HafezMain hafezMain = Screens.next(main, HafezMain.class);
        Screens.assertAdLoaded(hafezMain, R.id.adView);
        hafezMain.findViewById(R.id.dofal_section).performClick();
        HafezDetail detail = Screens.next(hafezMain, HafezDetail.class);
        Screens.assertUpFinishes(hafezMain);
        return detail;
    }

    @Test
    public void fortuneTextInterpretationAndAudioFollowThePickedIndex() {
        HafezDetail detail = open();
        FalPicker picker = new FalPicker();
        assertEquals(picker.getFortuneText(detail.index), ((TextView) detail.findViewById(R.id.textFal)).getText().toString());
        assertEquals(picker.getInterpretation(detail.index), ((TextView) detail.findViewById(R.id.textTabir)).getText().toString());
        // Builds the expected raw resource address from the picked index, so index 0 must play r1.
        Uri audio = Uri.parse("android.resource://elvotro.net.fallapp/raw/r" + (detail.index + 1));
        assertEquals(DataSource.toDataSource(detail, audio), shadowOf(detail.player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(detail.player).getState());
        Screens.assertAdLoaded(detail, R.id.adView);
        Screens.assertAdLoaded(detail, R.id.adView2);
    }

    @Test
    public void menuReplaysStopsPlaysSwitchesFontSharesAndGoesHome() {
        HafezDetail detail = open();
        // A PopupMenu supplies a real Menu to inflate into, since the test calls
        // onCreateOptionsMenu itself rather than through the action bar.
        Menu menu = new PopupMenu(detail, detail.findViewById(R.id.textFal)).getMenu();
        detail.onCreateOptionsMenu(menu);
        ShadowMediaPlayer player = shadowOf(detail.player);

        MenuItem stop = menu.findItem(R.id.action_stop);
        // The stop item toggles: the first press stops playback and sets the title to the play
        // sign, the second restarts and sets it to the pause sign.
        detail.onOptionsItemSelected(stop);
        assertEquals("►", stop.getTitle().toString());
        assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
        detail.onOptionsItemSelected(stop);
        assertEquals("||", stop.getTitle().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // Stops first, so playAgain is shown to restart a stopped player rather than leave a
        // running one alone.
        detail.onOptionsItemSelected(stop);
        detail.onOptionsItemSelected(menu.findItem(R.id.action_playAgain));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // fontMode starts at 1, and each press of the font item flips it between 1 and 2.
        assertEquals(1, detail.fontMode);
        detail.onOptionsItemSelected(menu.findItem(R.id.acttion_changeFont));
        assertEquals(2, detail.fontMode);
        detail.onOptionsItemSelected(menu.findItem(R.id.acttion_changeFont));
        assertEquals(1, detail.fontMode);

        // button5 starts a chooser; the send intent inside carries the fortune, a fixed heading
        // and the interpretation, then the footer, separated by blank lines.
        detail.findViewById(R.id.button5).performClick();
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(detail.fortuneText + "\n \nتعبیر :\n" + detail.interpretation + "\n \n" + detail.footer,
                send.getStringExtra(Intent.EXTRA_TEXT));

        Screens.assertUpFinishes(detail);
    }
}
