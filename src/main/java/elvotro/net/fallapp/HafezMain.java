/*
 * Entry screen for the Hafez fortune. It lays out three images, a verse in IRAN Sans.ttf and
 * labels in nassim-regular.ttf. A tap on the dofal_section area opens HafezDetail, which picks and
 * shows the fortune. The layout is forced left-to-right from API 17, a banner ad request is loaded
 * into the layout's adView, and the home action finishes the screen.
 */
package elvotro.net.fallapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class HafezMain extends AppCompatActivity {


    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) 
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        setContentView(R.layout.hafezniat);

        // Any exception from this call is swallowed so that the rest of the screen still builds.
        try { z().r(true); } catch (Exception ex) {}



        ImageView imageView = findViewById(R.id.hafez_main_img);
        ImageView imageView1 = findViewById(R.id.dofal_img1);
        ImageView imageView2 = findViewById(R.id.dofal_img2);

         c.b.a.b_2.u(this).q(R.drawable.falhafez0).n0(imageView);
         c.b.a.b_2.u(this).q(R.drawable.hashie_1).n0(imageView1);
         c.b.a.b_2.u(this).q(R.drawable.hashie_2).n0(imageView2);

        // Declared final so the anonymous listener can capture it. The one intent is reused, but
        // each tap still starts a new HafezDetail, so each tap gives a fresh pick.
        final Intent detailIntent = new Intent().setClass(this, HafezDetail.class);

        // createFromAsset throws if either font file is missing from assets, which stops onCreate.
        Typeface en = Typeface.createFromAsset(getAssets(),
                "nassim-regular.ttf");

        Typeface fa = Typeface.createFromAsset(getAssets(), "IRAN Sans.ttf");
        TextView txt = findViewById(R.id.textView5);
        TextView textView6 = findViewById(R.id.textView6);
        textView6.setTypeface(en);
        txt.setTypeface(fa);
        txt.setText("به ناامیدی از این در مرو بزن فالی\nبود که قرعه دولت به نام ما افتد");

        TextView dofalTxt = findViewById(R.id.dofal_txt);
        dofalTxt.setTypeface(en);

        RelativeLayout dofal = findViewById(R.id.dofal_section);
        dofal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               
                     startActivity(detailIntent);
                 


            }
        });


        AdView mAdView1 = new AdView(this);
        mAdView1.setAdSize(AdSize.BANNER);
        mAdView1.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1 = findViewById(R.id.adView);
        mAdView1.loadAd(adRequest1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The home button closes the screen, and the item still goes on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
