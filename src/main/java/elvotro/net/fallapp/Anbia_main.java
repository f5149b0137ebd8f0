/*
 * Intro screen for the anbia fortune. It shows a picture and four lines of Persian instructions in
 * nassim-regular.ttf, and its button opens Anbia_fal. The layout is forced left-to-right on API 17
 * and newer, a banner ad request is loaded into the layout's adView, and the home action finishes
 * the screen.
 */
package elvotro.net.fallapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Anbia_main extends AppCompatActivity
{


	
	@Override
	public void onStop()
	{


		super.onStop();
	}

	@Override
	public void onDestroy()
	{

		super.onDestroy();
		System.gc();

    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// setLayoutDirection exists only from JELLY_BEAN_MR1 (API 17), so the call is guarded, and
		// older devices keep their default direction.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) 
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		setContentView(R.layout.anbia_main);

        ImageView imageView = findViewById(R.id.anbia_img_main);

        c.b.a.b_2.u(this).q(R.drawable.anbia).n0(imageView);

		// createFromAsset throws if the file is missing, so nassim-regular.ttf must be present in
		// the assets folder.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"nassim-regular.ttf");

		TextView txt=findViewById(R.id.textView8);
		String strr="چشمها را بسته چند نفس عمیق بکشید\nبا حضور ذهن سوره حمد را بخوانید\n"+
				"حال آنچه را که مایلید قصد و نیت کنید\nآنگاه برای گرفتن فال کلیک کنید";
		txt.setText(strr);
        Button btn_start = findViewById(R.id.button2);
		txt.setTypeface(typeface);
		 btn_start.setTypeface(typeface);
		 z().r(true);
		 // Each click starts a new Anbia_fal with no extras, and this screen stays under it on the
		 // back stack.
		 btn_start.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
				 Intent fal = new Intent(Anbia_main.this, Anbia_fal.class);

				 
				 startActivity(fal);
			 }
		 });
		 
		 AdView mAdView1=new AdView(this);
	      mAdView1.setAdSize(AdSize.BANNER);
	      mAdView1.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	      AdRequest adRequest=new AdRequest.Builder().build();
	      mAdView1=findViewById(R.id.adView);
	      mAdView1.loadAd(adRequest);
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The home button closes this screen. Every item, whether handled here or not, is still
		// passed on to the superclass.
		if(id==android.R.id.home)
		{
			System.gc();

			finish();
		}
		
		
		return super.onOptionsItemSelected(item);
	}
}
