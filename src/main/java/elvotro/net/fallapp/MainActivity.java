/*
 * Main screen activity: it loads the list of fortune entries from FalRepository when constructed,
 * shows them in a ListView, and routes each tap by its title to another activity or to the share
 * dialog. It implements MyDialog.ShareListener, so the dialog calls back into shareFile, which
 * sends the installed package file, or shareLink, which sends a text message. onCreate reads two
 * counters from the "ratenum" preferences file, and onBackPressed relies on them and on the
 * preferences field, so a back press before onCreate finishes would hit a null preferences.
 * onCreate also starts ad initialization and Firebase messaging setup, whose callbacks only log.
 */
package elvotro.net.fallapp;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.u.n;
import c.c.c.l.v;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import app.fortune.FalItem;
import app.fortune.FalRepository;
import app.fortune.Logger;
import fortune.ui.FalAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity implements MyDialog.ShareListener {

    /**
     * Loaded from the "ratenum" key in onCreate; only the non-dialog branch of onBackPressed
     * increments it and stores it back.
     */
    public int rateCount = 0;
    /**
     * Stays 0 until the user answers the rating prompt with the positive or neutral button, which
     * store 1 under "ratemode"; the next onCreate reads that back, and a non-zero value makes back
     * simply finish.
     */
    public int rateMode = 0;
    public SimpleDateFormat dateFormat;
    /**
     * The adapter shows this same list, so a ListView position indexes it directly in the click
     * handler.
     */
    public List<FalItem> falItems;
    /**
     * Written by setNextIntent and read right after by getNextIntent in the item click handler.
     */
    public Intent nextIntent;
    /**
     * Null until onCreate assigns it, so onBackPressed must not run earlier.
     */
    public SharedPreferences preferences;

    /**
     * Runs before onCreate, so falItems is already filled when onCreate builds the adapter from
     * it.
     */
    public MainActivity() {
        this.dateFormat = new SimpleDateFormat("yyyyMMdd");
        dateFormat.format(new Date());
        FalRepository repository = new FalRepository();
        this.falItems = repository.getFals();
    }

    /**
     * MyDialog casts this activity to ShareListener in onAttach, so the dialog's two buttons call
     * back into shareFile and shareLink here.
     */
    public void showShareDialog() {
        FragmentManager fm = getFragmentManager();
        MyDialog myDialog = new MyDialog();
        myDialog.show(fm, "mydialog");
    }

    /**
     * Finds the path of this app's installed package file and offers it through a send chooser,
     * trying a second lookup if the first yields too short a path.
     */
    @Override
    public void shareFile() {
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vmPolicy);
        String filePath = "";
        try {
            // If the lookup throws, filePath stays "" and the length check below triggers the
            // second lookup.
            filePath = getPackageManager().getPackageInfo(this.getPackageName(), 0).applicationInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A path shorter than 2 characters means the first lookup failed, so the public source dir
        // is tried next.
        if (filePath.length() < 2) {
            try {
                filePath = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA).publicSourceDir;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // Example: both lookups failing leave "" (length 0), and so does any path of up to 3
        // characters, so nothing is shared and no error is shown.
        if (filePath.length() > 3) {
            try {
                Logger.log("file path is:" + filePath);
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("application/zip");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                startActivity(Intent.createChooser(shareIntent, null));
            } catch (Exception ex) {
                // fall back to the apk mime type
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("application/vnd.android.package-archive");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                // This retry is not wrapped in a try, so an exception thrown here leaves the
                // method.
                startActivity(Intent.createChooser(shareIntent, null));
            }

        }
    }

    /**
     * Sends a fixed Persian message plus a store link as plain text through a chooser with a
     * Persian title; it needs no file or permission.
     */
    @Override
    public void shareLink() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "پیشنهاد میکنم اپلیکیشن فالگیر رو از لینک زیر دانلود کنید و از امکانات آن لذت ببرید:" +
                "\nhttps://play.google.com/store/apps/details?id=com.example.fortune");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری بوسیله:"));
    }

    /**
     * One editor is shared by the three button listeners, and a staged value is only saved when a
     * button calls apply and commit. The positive and neutral buttons store ratemode 1, so later
     * launches skip the prompt. The negative button only resets ratenum, so the prompt appears
     * again on the next back press. Every button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        // asks for a store rating until the user has answered
        if (rateMode == 0) {

            final SharedPreferences.Editor editor = preferences.edit();
            // rateCount comes from preferences with default 0, so the dialog is shown unless a
            // negative count was stored; only then does the else branch run.
            if (rateMode == 0 && (rateCount) >= 0) {

                // This value is only staged; if the dialog is cancelled without pressing a button,
                // nothing is written and the activity stays open.
                editor.putInt("ratenum", 0);

                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("ممنون میشم اگر از برنامه راضی هستید بهمون امتیاز بدید");
                builder.setPositiveButton("باشه", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Storing 1 here makes the next onCreate load rateMode as 1, so back will
                        // finish directly from then on.
                        editor.putInt("ratemode", 1);
                        editor.apply();
                        editor.commit();
                        // A market: URI lets a store app handle the request; the catch below
                        // covers devices without one.
                        Uri uri = Uri.parse("market://details?id=com.example.fortune");
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            // No app-store app: open the store's web page instead.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        dialog.dismiss();
                        // finish runs after the store activity has been started, so returning from
                        // the store does not show this screen again.
                        finish();
                    }
                });
                // Same effect on preferences as the positive button, but no store page is opened.
                builder.setNeutralButton("هرگز", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        editor.putInt("ratemode", 1);
                        editor.apply();
                        editor.commit();
                        dialog.dismiss();
                        finish();
                    }
                });
                // ratemode is left at 0 here, so this answer does not stop future prompts.
                builder.setNegativeButton("نه", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editor.putInt("ratenum", 0);
                        editor.apply();
                        editor.commit();
                        dialog.dismiss();
                        finish();
                    }
                });

                builder.create();
                builder.show();
            } else {
                // Counts back presses and saves the count, then finishes; a failure is only
                // logged, and the activity then stays open.
                rateCount++;
                Logger.log("ratenumber is:" + rateCount);
                try {
                    editor.putInt("ratenum", rateCount);
                    editor.apply();
                    editor.commit();
                    finish();
                } catch (Exception ex) {
                    Logger.log("khata is " + ex);
                }
            }
        } else {
            finish();
        }

    }

    /**
     * Order: layout, ads, list and click routing, then the preferences that onBackPressed depends
     * on, then messaging setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayoutDirection exists from API 17, so older devices keep their default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Logger.log("initialization completed " + initializationStatus);
            }
        });

        ListView lv = findViewById(R.id.listview);
        // Row layout R.layout.falitem is used for each entry of falItems.
        FalAdapter fa = new FalAdapter(this, R.layout.falitem, this.falItems);
        lv.setAdapter(fa);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View container, int position, long id) {
                FalItem clickedItem = falItems.get(position);
                // Titles are matched exactly against fixed Persian strings, and only the share
                // entry uses equalsIgnoreCase; an entry matching none of them does nothing when
                // tapped.
                if (clickedItem.title.equals("فال حافظ")) {
                    // The target intent is stored in nextIntent and read straight back to start
                    // it; the other branches follow the same pattern.
                    setNextIntent(MainActivity.this, new Intent(MainActivity.this, HafezMain.class));
                    startActivity(getNextIntent(MainActivity.this));
                } else if (clickedItem.title.equals("فال تاروت")) {
                    Log.d("tarot", "ok");
                    setNextIntent(MainActivity.this, new Intent(MainActivity.this, TarotMain.class));
                    startActivity(getNextIntent(MainActivity.this));
                } else if (clickedItem.title.equals("طالع بینی ازدواج ( ماه تولد )")) {
                    setNextIntent(MainActivity.this, new Intent(MainActivity.this, Tavalod_Main.class));
                    startActivity(getNextIntent(MainActivity.this));
                } else if (clickedItem.title.equals("فال قهوه")) {
                    setNextIntent(MainActivity.this, new Intent(MainActivity.this, Ghave_main.class));
                    startActivity(getNextIntent(MainActivity.this));
                } else if (clickedItem.title.equals("فال انبیا")) {
                    setNextIntent(MainActivity.this, new Intent(MainActivity.this, Anbia_main.class));
                    startActivity(getNextIntent(MainActivity.this));
                } else if (clickedItem.title.equalsIgnoreCase("به اشتراگ گذاری برنامه")) {
                    showShareDialog();
                }
            }
        });

        n.a(this);

        this.getPreferences(Context.MODE_PRIVATE);
        // One private file named "ratenum" holds both the "ratenum" and "ratemode" keys; on first
        // run both read as 0.
        preferences = getSharedPreferences("ratenum", Context.MODE_PRIVATE);
        rateCount = preferences.getInt("ratenum", 0);
        rateMode = preferences.getInt("ratemode", 0);

        FirebaseMessaging.a().f("falgir");
        // The completion callback only builds and logs a message for success or failure; it
        // changes no state.
        FirebaseInstanceId.l().m().addOnCompleteListener(new OnCompleteListener<v>() {
            @Override
            public void onComplete(Task<v> task) {
                String message;
                if (task.isSuccessful()) {
                    String token = task.getResult().a();
                    message = "gcm token is : " + (token == null ? "null" : "[redacted]");
                } else {
                    message = "getInstanceId failed : " + task.getException();
                }
                Logger.log(message);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * The share item opens the same dialog as the share list entry, and every selection still
     * passes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.action_share) {
            showShareDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    public static Intent getNextIntent(MainActivity a) {
        return a.nextIntent;
    }

    /**
     * Returns the intent it just stored, so a caller can chain on it.
     */
    public static Intent setNextIntent(MainActivity a, Intent i) {
        a.nextIntent = i;
        return a.nextIntent;
    }

}
