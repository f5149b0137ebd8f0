/*
 * Displays one entry, chosen uniformly at random from a string-array resource, in an asset font,
 * with an up arrow that closes the screen. A subclass picks its own screen by assigning layout and
 * falsArray in its constructor, which runs before onCreate reads both fields.
 */
package elvotro.net.fallapp;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Shows one prophet's fortune, picked at random from the anbia array. Ghave_main shows its own
 * layout and array the same way.
 */
public class Anbia_fal extends AppCompatActivity
{
	public int layout = R.layout.anbia_fal;
	public int falsArray = R.array.anbia;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		setContentView(layout);
		// Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
		z().r(true);

		String[] fals = getResources().getStringArray(falsArray);
		TextView txt = findViewById(R.id.textFal);
		txt.setTypeface(Typeface.createFromAsset(getAssets(), "nassim-regular.ttf"));
		// An empty array would make nextInt throw.
		txt.setText(fals[new Random().nextInt(fals.length)]);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
