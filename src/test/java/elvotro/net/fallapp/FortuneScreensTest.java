/*
 * Drives three rows of the start screen's list through the screens they open, checking what each
 * screen shows, that its ad views got a request, and that the up arrow finishes it. tap builds a
 * fresh start screen and clicks one row; Screens.next then builds the activity that click
 * launched.
 */
package elvotro.net.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.fortune.Fortune;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FortuneScreensTest {

    /**
     * Rows count from 0: 1 leads to the tarot screen, 2 to the prophets screen, 3 to the coffee
     * screen, as the Screens.next calls check.
     */
    MainActivity tap(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = (ListView) main.findViewById(R.id.listview);
        shadowOf(lv).populateItems();
        shadowOf(lv).performItemClick(position);
        return main;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void tarotCardsOpenADrawnCardWithItsImageAndMessage() {
        TarotMain tarotMain = Screens.next(tap(1), TarotMain.class);
        Screens.assertAdLoaded(tarotMain, R.id.adView);
        tarotMain.findViewById(R.id.tarot_cards).performClick();
        TarotDetail detail = Screens.next(tarotMain, TarotDetail.class);

        ImageView image = (ImageView) detail.findViewById(R.id.imageTarot);
        // The drawable's resource name identifies the card: for tarot2 the digits after the five
        // letters of "tarot" parse to 2, which must index the matching message in Fortune.
        String card = detail.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(card, card.matches("tarot\\d+"));
        assertEquals(new Fortune().getMessage(Integer.parseInt(card.substring(5))), text(detail, R.id.texttarotfal));
        // The image height must be three quarters of the screen width, divided first: width 1080
        // gives 1080 / 4 * 3 = 810.
        assertEquals(detail.getResources().getDisplayMetrics().widthPixels / 4 * 3, image.getLayoutParams().height);
        Screens.assertAdLoaded(detail, R.id.adView);
        Screens.assertUpFinishes(detail);
        Screens.assertUpFinishes(tarotMain);
    }

    @Test
    public void prophetsInstructionsButtonOpensAFortune() {
        Anbia_main anbiaMain = Screens.next(tap(2), Anbia_main.class);
        assertTrue(text(anbiaMain, R.id.textView8).startsWith("چشمها را بسته"));
        Screens.assertAdLoaded(anbiaMain, R.id.adView);
        anbiaMain.findViewById(R.id.button2).performClick();
        Anbia_fal fal = Screens.next(anbiaMain, Anbia_fal.class);
        // The pick is random, so the test only checks that the text is one of the array's entries.
        assertTrue(Arrays.asList(fal.getResources().getStringArray(R.array.anbia)).contains(text(fal, R.id.textFal)));
        Screens.assertUpFinishes(fal);
        Screens.assertUpFinishes(anbiaMain);
    }

    @Test
    public void coffeeItemShowsAReading() {
        Ghave_main ghave = Screens.next(tap(3), Ghave_main.class);
        assertTrue(Arrays.asList(ghave.getResources().getStringArray(R.array.ghave)).contains(text(ghave, R.id.textFal)));
        Screens.assertUpFinishes(ghave);
    }
}
