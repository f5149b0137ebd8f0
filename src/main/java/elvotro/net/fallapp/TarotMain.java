/*
 * Entry screen for tarot: it shows two images with an asset font applied to the intro text, and a
 * tap on the card-stack image opens TarotDetail. The detail intent is built once in onCreate and
 * reused for every tap; each started TarotDetail draws its own card, so repeated taps show new
 * random cards. A banner ad loads at the bottom, and the home button closes the screen.
 */
package elvotro.net.fallapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class TarotMain extends AppCompatActivity {


    public Intent detailIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.tarotmain);
        ImageView iv = findViewById(R.id.taror_main_img);
        c.b.a.b_2.u(this).q(R.drawable.tarot).n0(iv);

        Typeface Tf = Typeface.createFromAsset(getAssets(), "nassim-regular.ttf");
        TextView tv = findViewById(R.id.texttarota);
        tv.setTypeface(Tf);
        z().r(true);

        final ImageView crds = findViewById(R.id.tarot_cards);
        c.b.a.b_2.u(this).q(R.drawable.tarotcards).n0(crds);

        // Built after the layout is set and before the click listener exists, so a tap never sees
        // a null intent.
        detailIntent = new Intent().setClass(this, TarotDetail.class);

        crds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new TarotDetail from the same stored intent.
                TarotMain.this.startActivity(getDetailIntent(TarotMain.this));
            }
        });

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is loaded into the adView from the layout.
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The home (up) button closes this screen; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static accessor used by the click listener to read the stored intent.
     */
    public static Intent getDetailIntent(TarotMain a) {
        return a.detailIntent;
    }
}
