/*
 * Shows one tarot card chosen at random by Fortune, with its image and matching text. The card
 * index from rollIndex picks both the drawable, by name, and the message, so they stay paired. The
 * image height is scaled from the screen width, both text views share one asset font, and a banner
 * ad is loaded at the bottom. The home button closes the screen.
 */
package elvotro.net.fallapp;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.fortune.Fortune;

public class TarotDetail extends AppCompatActivity {

    public Context context;
    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.tarotfal);

        context = this;
        Fortune fortune = new Fortune();
        // One index serves both the image and the text below, so calling rollIndex twice would
        // split them.
        int cardIndex = fortune.rollIndex();
        ImageView imv = findViewById(R.id.imageTarot);
        // The drawable is found by name: index 5 gives the URI path "/drawable/tarot5" in this
        // package, so a drawable must exist for each index rollIndex can return.
        imageUri = Uri.parse("android.resource://" + context.getPackageName() + "/drawable/tarot" + String.valueOf(cardIndex));
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Integer division happens first: width 1080 gives 1080/4 = 270, times 3 = 810; width 1081
        // also gives 810, since the remainder is dropped.
        int height = displaymetrics.widthPixels / 4 * 3;
        imv.getLayoutParams().height = height;
        c.b.a.b_2.u(this).p(imageUri).n0(imv);
        // The font is read from assets once and applied to both text views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "nassim-regular.ttf");
        TextView tv = findViewById(R.id.texttarotfal);
        tv.setText(fortune.getMessage(cardIndex));
        tv.setTypeface(tf);
        TextView tv2 = findViewById(R.id.textView2);
        tv2.setTypeface(tf);
        z().r(true);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mAdView = findViewById(R.id.adView);
        // A request with default settings is loaded into the layout's adView.
        AdRequest adRequest = new AdRequest.Builder().build();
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
     * The home (up) button ends this activity, returning to whatever started it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
