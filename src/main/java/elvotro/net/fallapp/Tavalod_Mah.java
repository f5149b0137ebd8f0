/*
 * Shows twelve images, and a tap on one starts Tavalod_fal with two int extras: "jens", passed
 * through unchanged from the intent that opened this screen, and "mang", a number from 1 to 12
 * fixed by which image was tapped. All twelve listeners share one Intent instance and overwrite
 * both extras before each start, so each launch carries the values of the latest tap. Images load
 * by resource id into views imageView6 to imageView17, in the same order as the numbers 1 to 12.
 * The home button closes the screen.
 */
package elvotro.net.fallapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Tavalod_Mah extends AppCompatActivity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		setContentView(R.layout.tavalod_mah);

		z().r(true);

		Intent intent = getIntent();
		// If the starting intent has no "jens" extra, 0 is used and forwarded as is.
		final int jens = intent.getIntExtra("jens", 0);

		// Created once and shared by all listeners; putExtra replaces an existing key, so reusing
		// it does not pile up old values.
		final Intent fallIntent = new Intent().setClass(Tavalod_Mah.this, Tavalod_fal.class);

		// View ids imageView6 to imageView17 are bound in order and receive "mang" values 1 to 12
		// below: imageView6 gets 1, imageView17 gets 12.
		ImageView farvardin = findViewById(R.id.imageView6);
		ImageView ordibehesht = findViewById(R.id.imageView7);
		ImageView khardad = findViewById(R.id.imageView8);
		ImageView tiir = findViewById(R.id.imageView9);
		ImageView mordad = findViewById(R.id.imageView10);
		ImageView shahrevar = findViewById(R.id.imageView11);
		ImageView mehre = findViewById(R.id.imageView12);
		ImageView aban = findViewById(R.id.imageView13);
		ImageView azare = findViewById(R.id.imageView14);
		ImageView dey = findViewById(R.id.imageView15);
		ImageView bahman = findViewById(R.id.imageView16);
		ImageView esfand = findViewById(R.id.imageView17);

		// Each view gets its own drawable; the pairing of drawables and views is fixed by these
		// twelve lines.
		c.b.a.b_2.u(this).q(R.drawable.farvardin).n0(farvardin);
		c.b.a.b_2.u(this).q(R.drawable.ordibehesht).n0(ordibehesht);
		c.b.a.b_2.u(this).q(R.drawable.khordad).n0(khardad);
		c.b.a.b_2.u(this).q(R.drawable.tiir).n0(tiir);
		c.b.a.b_2.u(this).q(R.drawable.mordad).n0(mordad);
		c.b.a.b_2.u(this).q(R.drawable.shahrivar).n0(shahrevar);
		c.b.a.b_2.u(this).q(R.drawable.mehr).n0(mehre);
		c.b.a.b_2.u(this).q(R.drawable.aban).n0(aban);
		c.b.a.b_2.u(this).q(R.drawable.azar).n0(azare);
		c.b.a.b_2.u(this).q(R.drawable.dey).n0(dey);
		c.b.a.b_2.u(this).q(R.drawable.baahman).n0(bahman);
		c.b.a.b_2.u(this).q(R.drawable.esfand).n0(esfand);

		farvardin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens", jens);
				// The first view sends 1; each following listener sends one more.
				fallIntent.putExtra("mang", 1);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		ordibehesht.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens",jens);
				fallIntent.putExtra("mang", 2);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		khardad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens",jens);
				// Third view: "mang" 3; "jens" is put again, with the same value each time.
				fallIntent.putExtra("mang", 3);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		tiir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens",jens);
				fallIntent.putExtra("mang", 4);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		mordad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens",jens);
				fallIntent.putExtra("mang", 5);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		shahrevar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens", jens);
				// Sixth view: "mang" 6.
				fallIntent.putExtra("mang", 6);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		mehre.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens", jens);
				fallIntent.putExtra("mang", 7);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		aban.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens", jens);
				// Eighth view: "mang" 8.
				fallIntent.putExtra("mang", 8);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		azare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens",jens);
				fallIntent.putExtra("mang", 9);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		dey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens",jens);
				// Tenth view: "mang" 10.
				fallIntent.putExtra("mang", 10);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		bahman.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens",jens);
				fallIntent.putExtra("mang", 11);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

		esfand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fallIntent.putExtra("jens",jens);
				// Last view: "mang" 12, the highest value this screen sends.
				fallIntent.putExtra("mang", 12);
				Tavalod_Mah.this.startActivity(fallIntent);
			}
		});

	}


	/**
	 * The home (up) button ends this activity; all items still go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home){
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
