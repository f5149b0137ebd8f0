/*
 * Shows two buttons in the asset font that share one click listener, which starts Tavalod_Mah with
 * an int extra "jens" telling which button was tapped; the up arrow finishes the screen.
 */
package elvotro.net.fallapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gender choice for the marriage horoscope: man sends jens 1 and woman jens 2 to Tavalod_Mah.
 */
public class Tavalod_Main extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setLayoutDirection exists from API 17, so older versions skip forcing left-to-right
		// layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		setContentView(R.layout.tavalod_main);
		z().r(true);

		Typeface Tf = Typeface.createFromAsset(getAssets(), "nassim-regular.ttf");
		Button mard = findViewById(R.id.button_mard);
		Button zan = findViewById(R.id.button_zan);
		mard.setTypeface(Tf);
		zan.setTypeface(Tf);

		// One listener serves both buttons: any view other than button_zan maps to 1, so only the
		// woman button sends 2.
		View.OnClickListener choose = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mah = new Intent(Tavalod_Main.this, Tavalod_Mah.class);
				mah.putExtra("jens", v.getId() == R.id.button_zan ? 2 : 1);
				startActivity(mah);
			}
		};
		mard.setOnClickListener(choose);
		zan.setOnClickListener(choose);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
