/*
 * Walks the marriage horoscope path from the start screen's fifth row through the gender and month
 * screens to the reading, and checks that the reading is the matching entry of the men's or
 * women's array. One gender screen is reused for several readings, since each button click starts
 * a fresh month screen, and reading finishes the two screens it opened.
 */
package elvotro.net.fallapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TavalodTest {

    Tavalod_Main open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = (ListView) main.findViewById(R.id.listview);
        shadowOf(lv).populateItems();
        // Rows count from 0, so 4 is the fifth row.
        shadowOf(lv).performItemClick(4);
        return Screens.next(main, Tavalod_Main.class);
    }

    /** Gender button, then the month's image (imageView6 is month 1): the reading shown. */
    String reading(Tavalod_Main gender, int button, int month) {
        gender.findViewById(button).performClick();
        Tavalod_Mah mah = Screens.next(gender, Tavalod_Mah.class);
        mah.findViewById(monthView(month)).performClick();
        Tavalod_fal fal = Screens.next(mah, Tavalod_fal.class);
        Screens.assertUpFinishes(fal);
        Screens.assertUpFinishes(mah);
        return ((TextView) fal.findViewById(R.id.textFal)).getText().toString();
    }

    static int monthView(int month) {
        int[] views = {R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10, R.id.imageView11,
                R.id.imageView12, R.id.imageView13, R.id.imageView14, R.id.imageView15, R.id.imageView16, R.id.imageView17};
        // Month m uses the view at index m - 1; a month of 0 or above 12 throws.
        return views[month - 1];
    }

    @Test
    public void menuGenderMonthShowsTheReading() {
        Tavalod_Main gender = open();
        assertEquals(gender.getResources().getStringArray(R.array.tavalod_zan)[0], reading(gender, R.id.button_zan, 1));
        Screens.assertUpFinishes(gender);
    }

    @Test
    public void eachGenderAndMonthGivesItsOwnReading() {
        Tavalod_Main gender = open();
        String[] men = gender.getResources().getStringArray(R.array.tavalod_mard);
        String[] women = gender.getResources().getStringArray(R.array.tavalod_zan);
        Set<String> seen = new HashSet<>();
        // Months 1, 7 and 12 cover the first, a middle and the last; with both genders that gives
        // six readings, and a set size of 6 proves no two are equal.
        for (int month : new int[] {1, 7, 12}) {
            String man = reading(gender, R.id.button_mard, month);
            String woman = reading(gender, R.id.button_zan, month);
            assertEquals(men[month - 1], man);
            assertEquals(women[month - 1], woman);
            seen.add(man);
            seen.add(woman);
        }
        assertEquals(6, seen.size());
    }
}
