/*
 * Reads gender and month from the starting intent, picks the women's or men's reading array, and
 * shows that month's entry in the asset font.
 */
package elvotro.net.fallapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the marriage reading for the gender in "jens" (2 is woman) and the month in "mang" (1 to 12).
 */
public class Tavalod_fal extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		setContentView(R.layout.tavalod_fal);
		z().r(true);

		Intent intent = getIntent();
		// A missing "jens" defaults to 0, and any value but 2 selects the men's array.
		int jens = intent.getIntExtra("jens", 0);
		int mang = intent.getIntExtra("mang", 1);
		String[] fals = getResources().getStringArray(jens == 2 ? R.array.tavalod_zan : R.array.tavalod_mard);

		TextView txt = findViewById(R.id.textFal);
		txt.setTypeface(Typeface.createFromAsset(getAssets(), "nassim-regular.ttf"));
		// The month is 1-based: mang 1 shows element 0 and 12 shows element 11; a missing extra
		// gives 1, and a value outside 1 to the array's length throws.
		txt.setText(fals[mang - 1]);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
