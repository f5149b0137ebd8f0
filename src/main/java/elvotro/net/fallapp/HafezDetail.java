/*
 * Shows one randomly picked Hafez fortune. onCreate asks FalPicker for an index, shows the poem
 * and its interpretation, and plays the matching raw audio through one MediaPlayer held in a
 * field. The options menu replays, stops or restarts that audio and swaps the poem font between
 * two assets, with fontMode tracking which one is shown. A share button sends the text through a
 * chooser, and two banner ad requests are loaded into adView and adView2. onDestroy releases the
 * player and sets the field to null, so no menu handler may run after that.
 */
package elvotro.net.fallapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.fortune.FalPicker;

import java.io.IOException;

public class HafezDetail extends AppCompatActivity {

    public Context context;
    /**
     * Created along with the activity and reused for the first play and for every replay until
     * onDestroy releases it.
     */
    public MediaPlayer player = new MediaPlayer();
    /**
     * Kept after the first play so the replay action can give the same source to the reset player.
     */
    public Uri audioUri;
    public String fortuneText;
    public String interpretation;
    /**
     * Zero-based index from FalPicker. The audio resource name adds one to it.
     */
    public int index;
    public String footer="این فال توسط برنامه فاگیر گرفته شده است.";

    /**
     * 1 while the poem uses IranNastaliq.ttf, 2 for any other font. The change-font action flips
     * it.
     */
    public int fontMode;

    /**
     * Stopping on completion leaves the player in the stopped state, so a later start needs
     * prepare first, as the menu's resume path does.
     */
    public MediaPlayer.OnCompletionListener completionListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            player.stop();
        }
    };

    /**
     * Works only on a fresh player, because setDataSource is allowed only in the idle state.
     * Replays go through reset instead.
     */
    public final void playAudio()
    {


        try {

            String path="r"+String.valueOf(index+1);


            audioUri = Uri.parse("android.resource://"+context.getPackageName()+"/raw/"+path);

            Log.d("khata",String.valueOf(index+1));

            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(context, audioUri);

            // prepare is synchronous, so onCreate waits here until the audio is ready. An
            // IOException is only printed, and the screen then stays silent.
            player.prepare();

            player.start();


            player.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) 
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.hafezmain);

        context = this;
        TextView textTabir, textTonvan,
                textKhatine;

        textTabir = findViewById(R.id.textTabir);
        textTonvan = findViewById(R.id.textTonvan);

        // The poem font name comes from a string resource, so the starting font can vary by
        // resource configuration. fontMode records which font was chosen.
        String fontName = getString(R.string.fontname);

        Typeface fontType = Typeface.createFromAsset(getAssets(),
                fontName);

        textKhatine = findViewById(R.id.textFal);

        // Any name other than IranNastaliq.ttf, compared case-insensitively, counts as mode 2,
        // even one that is not nassim-regular.ttf.
        if(fontName.equalsIgnoreCase("IranNastaliq.ttf"))
            fontMode=1;
        else
            fontMode=2;

        textKhatine.setTypeface(fontType);

        Typeface nassimFont = Typeface.createFromAsset(getAssets(),
                "nassim-regular.ttf");


        textTabir.setTypeface(nassimFont);
        textTonvan.setTypeface(nassimFont);


        Button share=findViewById(R.id.button5);

        share.setTypeface(nassimFont);

        // The text, the interpretation and the audio all follow from this one index, which keeps
        // them in step.
        FalPicker fp = new FalPicker();
         index = fp.pickIndex();
         fortuneText = fp.getFortuneText(index);
         interpretation = fp.getInterpretation(index);

        playAudio();

        textKhatine.setText(fortuneText);
        textTabir.setText(interpretation);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "فال حافظ(فالگیر):");
                // The shared text is the poem, a blank line, a heading line, the interpretation, a
                // blank line, then the footer field.
                sendIntent.putExtra(Intent.EXTRA_TEXT, fortuneText + "\n \n"+"تعبیر :\n"+interpretation+"\n \n"+footer);
                startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری بوسیله:"));

            }
        });

        z().r(true);

        AdView mAdView1 = new AdView(this);
        mAdView1.setAdSize(AdSize.BANNER);
        mAdView1.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView1=findViewById(R.id.adView);
        mAdView1.loadAd(adRequest);


        // The second banner uses a different ad unit and goes into adView2.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
         adRequest=new AdRequest.Builder().build();
        mAdView=findViewById(R.id.adView2);
        mAdView.loadAd(adRequest);


    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {

        // stop, reset and release free the native player. Nulling the field afterwards makes this
        // check skip a player that is already cleared.
        if(player!=null)
        {
            player.stop();
            player.reset();
            player.release();
            player=null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.hafezmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            // reset returns the player to idle, so the saved audioUri can be set again and played
            // from the start. Any failure is only printed.
            case R.id.action_playAgain:
                try {
                    player.reset();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource(context, audioUri);
                    player.prepare();
                    player.start();
                    player.setOnCompletionListener(completionListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.action_stop:
                // This item works as a toggle read from its title: "||" stops playback and
                // switches the title to "►", and "►" prepares, starts and switches the title back.
                // Any other title does nothing.
                String title=(String) item.getTitle();

                if(title.equalsIgnoreCase("||"))
                {

                    try {
                        player.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    item.setTitle("►");

                }
                else
                {
                if(title.equalsIgnoreCase("►"))
                {
                    try {
                        // After stop, a MediaPlayer must be prepared again before start is
                        // allowed.
                        player.prepare();
                        player.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    item.setTitle("||");
                }


                }

                break;
            // Flips the poem between nassim-regular.ttf (mode 2) and IranNastaliq.ttf (mode 1).
            // The typeface is loaded from assets again on each press.
            case R.id.acttion_changeFont:

                TextView textKhatine = findViewById(R.id.textFal);
                if(fontMode==1)
                {
                    Typeface fontType1 = Typeface.createFromAsset(getAssets(),
                            "nassim-regular.ttf");
                    textKhatine.setTypeface(fontType1);
                    fontMode=2;
                }
                else
                {
                    Typeface fontType2 = Typeface.createFromAsset(getAssets(),
                            "IranNastaliq.ttf");
                    textKhatine.setTypeface(fontType2);
                    fontMode=1;

                }

                break;


            case android.R.id.home:
                finish();
                break;

        }

        // Every item, including those handled above, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
