/*
 * Runs the game's start screen. It loads coin and progress values from the default shared
 * preferences and checks the coin count against a stored check code. It wires buttons that start
 * or resume play, open scores, toggle sound effects and background music, show an info menu and
 * share the app. Every write of the coins also writes a fresh four-character code from genAppCode,
 * and a mismatch at startup resets coins and progress to zero. A DSThaiLogoQuiz instance is opened
 * in onCreate and onResume and closed in onPause and onDestroy, so its queries run between those
 * calls, and click sounds play through one SoundPool only while the loaded flag is true.
 */
package com.norradex.guessthepicturepuzzle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Suppresses the lint check for touch listeners that never call performClick; each touch listener
 * below returns false, so the normal click handling still runs after the sound.
 */
@SuppressLint("ClickableViewAccessibility")
public class MainActivity extends Activity {
    Button bt_new, bt_resume, bt_score, bt_sound, bt_music, bt_about, bt_share;
    /**
     * Shadow radius given to setShadowLayer; set to 4 in onCreate and reused for the buttons of
     * the confirm and update dialogs.
     */
    int iRedius;
    /**
     * In-memory copies of the "enableSound" and "enableMusic" preferences; the toggle buttons flip
     * them and commit the new value straight back.
     */
    private boolean isEnableSound, isEnableMusic;
    private SharedPreferences setting;
    /**
     * Data source opened and closed with the activity lifecycle; it supplies the profile check,
     * the logo counts and the info count used here.
     */
    DSThaiLogoQuiz dsThaiLogoQuiz;
    /**
     * Gate checked before every soundPool.play call; it becomes true only when a sample finishes
     * loading while sound is enabled, or when the user switches sound on.
     */
    boolean loaded = false;
    /**
     * Intent for BackgroundSoundService; the service is started or stopped according to
     * isEnableMusic.
     */
    Intent i_music_service;

    /**
     * Ratio of current to maximum music-stream volume, used for both channels. For example, a
     * volume of 7 out of 15 gives about 0.47.
     */
    private float volume;
    private SoundPool soundPool;

    /**
     * Sample ids returned by SoundPool.load and passed to play.
     */
    private int s_click;
    private int s_type_undo;

    /**
     * Value of the "RunningNo" preference; a new game resets it to 0, and the resume button is
     * hidden while it equals iCountLoad.
     */
    private int iRunningNo;
    /**
     * Coin count from "AppCoin"; it counts as valid only while "AppCode" equals genAppCode of its
     * decimal string.
     */
    private int iAppCoin;
    final public static int START_COIN = 1000;
    final public static int MIN_LOGO_TO_CHECK_SUBMIT = 180;
    final public static long DIFF_TIME_MILLIS_SUBMIT_DATA = 30 * 1000;

    /**
     * Value of getCountLoad, compared with iRunningNo to decide whether there is anything to
     * resume.
     */
    int iCountLoad = 0;


    private Activity mActivity;

    private FirebaseAnalytics mFirebaseAnalytics;
    private AdView mAdView;

    /**
     * Pairs a menu label with a drawable id for the info dialog; toString returns the label, so
     * ArrayAdapter shows it as the row text. The Integer icon is unboxed, so passing null throws a
     * NullPointerException.
     */
    public static class Item {
        public final String text;
        public final int icon;

        public Item(String text, Integer icon) {
            this.text = text;
            this.icon = icon;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Stored check code for the coins; it falls back to a fixed default string when the preference
     * is absent.
     */
    String sAppCode = "";

    /**
     * Builds the whole screen. It sets up ads, reads the preferences and checks the coin code,
     * syncs logos, loads the sounds, and attaches every button handler. It may also show the
     * update dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mActivity = this;

        setContentView(R.layout.activity_main);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Google Mobile Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Device ids come from string resources; requests from those devices are served as test
        // ads.
        List<String> testDeviceIds = Arrays.asList(getString(R.string.ad_test_device1),
                getString(R.string.ad_test_device2),
                getString(R.string.ad_test_device3));
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Being offline only shows a warning toast; nothing else in setup is skipped.
        if (!isOnline()) {
            Toast.makeText(MainActivity.this, getString(R.string.msg_online_score), Toast.LENGTH_LONG).show();
        }


        setting = PreferenceManager.getDefaultSharedPreferences(this);

        // Writes back the stored value, or true when it is missing. On first run both flags are
        // therefore saved as true before the reads below, whose default is false.
        setting.edit().putBoolean("enableSound", setting.getBoolean("enableSound", true)).commit();
        setting.edit().putBoolean("enableMusic", setting.getBoolean("enableMusic", true)).commit();

        iRunningNo = setting.getInt("RunningNo", 0);
        iAppCoin = setting.getInt("AppCoin", 0);
        sAppCode = setting.getString("AppCode", "09c6");

        isEnableSound = setting.getBoolean("enableSound", false);
        isEnableMusic = setting.getBoolean("enableMusic", false);

        bt_new = findViewById(R.id.bt_new);
        bt_resume = findViewById(R.id.bt_resume);
        bt_score = findViewById(R.id.bt_score);
        bt_sound = findViewById(R.id.bt_sound);
        bt_music = findViewById(R.id.bt_music);
        bt_about = findViewById(R.id.bt_about);
        bt_share = findViewById(R.id.bt_share);
        iRedius = 4;
        bt_new.setShadowLayer(iRedius, 0, 0, Color.BLACK);
        bt_resume.setShadowLayer(iRedius, 0, 0, Color.BLACK);


        i_music_service = new Intent(this, BackgroundSoundService.class);
        if (isEnableMusic) {
            startService(i_music_service);
            bt_music.setBackgroundResource(R.drawable.bt_main_music1);
        } else {
            bt_music.setBackgroundResource(R.drawable.bt_main_music2);
        }

        // The data source must be opened here, before the count queries that follow.
        dsThaiLogoQuiz = new DSThaiLogoQuiz(this);
        dsThaiLogoQuiz.open();
        // Reset the coins when the stored check code does not match them
        if (!sAppCode.equalsIgnoreCase(genAppCode("" + iAppCoin))) {
            iAppCoin = 0;
            sAppCode = genAppCode("" + iAppCoin);
            SharedPreferences.Editor editor = setting.edit();
            editor.putInt("RunningNo", 0);
            editor.putInt("AppCoin", iAppCoin);
            editor.putString("AppCode", sAppCode);
            editor.commit();
        }

        int infoCount = dsThaiLogoQuiz.getInfoCount();
        iCountLoad = dsThaiLogoQuiz.getCountLoad();
        int iCountLogo = dsThaiLogoQuiz.getCountLogo();
        // Loaded logos are re-synced only when the data source has more logos than it has loaded,
        // and only when some are already loaded. For example, 200 logos with 180 loaded calls
        // loadLogo(180), while a count of 0 loaded skips it.
        if (iCountLogo > iCountLoad && iCountLoad > 0) {
            dsThaiLogoQuiz.loadLogo(iCountLoad);
        }


        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Both values are read as floats, so the division is not truncated to 0 or 1.
        volume = actualVolume / maxVolume;
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Pool of up to 10 simultaneous streams on the music stream, which matches the stream that
        // setVolumeControlStream ties to the hardware keys.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // Fires once per loaded sample, twice here. It sets loaded and the sound button icon from
        // the current isEnableSound, so the sound icon is first set here rather than during setup.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (isEnableSound) {
                    loaded = true;
                    bt_sound.setBackgroundResource(R.drawable.bt_main_sound1);
                } else {
                    loaded = false;
                    bt_sound.setBackgroundResource(R.drawable.bt_main_sound2);
                }
            }

        });
        s_click = soundPool.load(this, R.raw.s_click, 1);
        s_type_undo = soundPool.load(this, R.raw.s_type_undo, 1);
        // Array order must match the item indexes 0 to 5 handled in the info dialog's click
        // listener.
        final Item[] items = {
                new Item(getString(R.string.msg_last_version), R.mipmap.ic_launcher),
                new Item(getString(R.string.msg_app_norradex), R.drawable.icon_play72x72),
                new Item(getString(R.string.app_salahtoon), R.drawable.iv_salahtoon_about),
                new Item(getString(R.string.msg_send_idea_title), android.R.drawable.ic_menu_upload),
                new Item(getString(R.string.app_license_header), android.R.drawable.ic_menu_gallery),
                new Item(getString(R.string.msg_about_menu), android.R.drawable.ic_menu_info_details),
        };

        // Adds each item's icon to the left of its row text. Padding is 5 dp rounded to pixels: a
        // density of 2.0 gives 10.5, truncated to 10, and 1.5 gives 8.
        ListAdapter adapter = new ArrayAdapter<Item>(
                this,
                android.R.layout.select_dialog_item,
                android.R.id.text1,
                items) {
            public View getView(int position, View convertView, ViewGroup parent) {
                //Use super class to create the View
                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(android.R.id.text1);

                //Put the image on the TextView
                tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);

                //Add margin between image and text (support various screen densities)
                int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                tv.setCompoundDrawablePadding(dp5);

                return v;
            }
        };
        // Nothing to resume when the saved position equals the loaded count.
        if (iRunningNo == iCountLoad) {
            bt_resume.setVisibility(View.INVISIBLE);
        }
        // Without a profile record, the user goes to NewProfileActivity. With one, and with
        // unfinished progress, a confirm dialog is shown first; otherwise the reset happens at
        // once.
        bt_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dsThaiLogoQuiz.isHasProfileRecord()) {
                    if (iRunningNo != iCountLoad) {
                        final Dialog dialog_confirm = new Dialog(MainActivity.this, R.style.styleDialog);
                        dialog_confirm.setContentView(R.layout.dialog_confirm);
                        dialog_confirm.setCancelable(true);
                        Button bt_confirm_ok = dialog_confirm.findViewById(R.id.bt_confirm_ok);
                        // System click sounds are turned off so only the SoundPool click plays.
                        bt_confirm_ok.setSoundEffectsEnabled(false);
                        bt_confirm_ok.setShadowLayer(iRedius, 0, 0, Color.BLACK);
                        bt_confirm_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (loaded)
                                    soundPool.play(s_click, volume, volume, 1, 0, 1f);
                                // Reset for a new game: logos are reloaded from 0 if
                                // isDeletedLoadLogo reports true, coins become START_COIN with a
                                // matching code, and RunningNo becomes 0. All of this is committed
                                // before LogoActivity starts.
                                if (dsThaiLogoQuiz.isDeletedLoadLogo()) {
                                    dsThaiLogoQuiz.loadLogo(0);
                                }
                                iAppCoin = START_COIN;
                                sAppCode = genAppCode("" + iAppCoin);
                                SharedPreferences.Editor editor = setting.edit();
                                editor.putInt("RunningNo", 0);
                                editor.putInt("AppCoin", iAppCoin);
                                editor.putString("AppCode", sAppCode);
                                editor.commit();
                                Intent i = new Intent(MainActivity.this, LogoActivity.class);
                                startActivity(i);
                                dialog_confirm.dismiss();
                            }
                        });
                        Button bt_confirm_cancel = dialog_confirm.findViewById(R.id.bt_confirm_cancel);
                        bt_confirm_cancel.setShadowLayer(iRedius, 0, 0, Color.BLACK);
                        bt_confirm_cancel.setSoundEffectsEnabled(false);
                        bt_confirm_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (loaded)
                                    soundPool.play(s_click, volume, volume, 1, 0, 1f);
                                dialog_confirm.dismiss();
                            }
                        });
                        // Back or outside-touch cancel just closes the dialog with no sound or
                        // state change.
                        dialog_confirm.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        });
                        dialog_confirm.show();
                    } else {
                        // Same reset as the confirm path, without asking, because there is no
                        // unfinished progress to lose.
                        if (dsThaiLogoQuiz.isDeletedLoadLogo()) {
                            dsThaiLogoQuiz.loadLogo(0);
                        }
                        iAppCoin = START_COIN;
                        sAppCode = genAppCode("" + iAppCoin);
                        SharedPreferences.Editor editor = setting.edit();
                        editor.putInt("RunningNo", 0);
                        editor.putInt("AppCoin", iAppCoin);
                        editor.putString("AppCode", sAppCode);
                        editor.commit();

                        Intent i = new Intent(MainActivity.this, LogoActivity.class);
                        startActivity(i);
                    }
                } else {
                    Intent i = new Intent(MainActivity.this, NewProfileActivity.class);
                    startActivity(i);
                }
            }
        });
        bt_new.setSoundEffectsEnabled(false);
        // Plays the click on finger-down; returning false leaves the event to the click listener
        // above.
        bt_new.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (loaded)
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                }
                return false;
            }
        });

        // Re-saves the code for the current coins before continuing. iAppCoin comes from the last
        // onCreate or onResume read.
        bt_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sAppCode = genAppCode("" + iAppCoin);
                SharedPreferences.Editor editor = setting.edit();
                editor.putInt("AppCoin", iAppCoin);
                editor.putString("AppCode", sAppCode);
                editor.commit();
                Intent i = new Intent(MainActivity.this, LogoActivity.class);
                startActivity(i);
            }
        });
        bt_resume.setSoundEffectsEnabled(false);
        bt_resume.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (loaded)
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                }
                return false;
            }
        });
        bt_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, ScoreDailyActivity.class);
                startActivity(i);
            }
        });
        bt_score.setSoundEffectsEnabled(false);
        bt_score.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (loaded)
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                }
                return false;
            }
        });
        // Flips the sound preference and sets loaded to match, then plays the click only when
        // sound was just switched on. Switching on sets loaded even if the samples have not
        // finished loading.
        bt_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isEnableSound) {
                    bt_sound.setBackgroundResource(R.drawable.bt_main_sound2);
                    loaded = false;
                    isEnableSound = false;
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putBoolean("enableSound", isEnableSound);
                    editor.commit();
                } else {
                    bt_sound.setBackgroundResource(R.drawable.bt_main_sound1);
                    loaded = true;
                    isEnableSound = true;
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putBoolean("enableSound", isEnableSound);
                    editor.commit();
                }
                if (loaded)
                    soundPool.play(s_click, volume, volume, 1, 0, 1f);
            }
        });
        bt_sound.setSoundEffectsEnabled(false);
        // Flips the music preference, starting or stopping BackgroundSoundService to match, and
        // commits the new value.
        bt_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isEnableMusic) {
                    stopService(i_music_service);
                    bt_music.setBackgroundResource(R.drawable.bt_main_music2);
                    isEnableMusic = false;
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putBoolean("enableMusic", isEnableMusic);
                    editor.commit();
                } else {
                    startService(i_music_service);
                    bt_music.setBackgroundResource(R.drawable.bt_main_music1);
                    isEnableMusic = true;
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putBoolean("enableMusic", isEnableMusic);
                    editor.commit();
                }
            }
        });
        bt_music.setSoundEffectsEnabled(false);
        // Shows the Item list in an AlertDialog; the selected index picks the action.
        bt_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        if (loaded)
                            soundPool.play(s_click, volume, volume, 1, 0, 1f);
                        // Items 0 and 1 open store pages through market URIs with ACTION_VIEW.
                        if (item == 0) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("market://details?id=com.norradex.guessthepicturepuzzle"));
                            startActivity(i);
                        } else if (item == 1) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("market://search?q=pub:Norradex"));
                            startActivity(i);
                        } else if (item == 2) {
                            aboutSalahToon();
                        } else if (item == 3) {
                            // Items 3 to 5 show a static layout in a styled dialog. Cancelling it
                            // plays the undo sound; the listener is attached after show and still
                            // applies to later cancels.
                            final Dialog dialog_send_idea = new Dialog(MainActivity.this, R.style.styleDialog);
                            dialog_send_idea.setContentView(R.layout.dailog_send_idea);
                            dialog_send_idea.setTitle((getString(R.string.msg_send_idea_title)));
                            dialog_send_idea.show();
                            dialog_send_idea.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    if (loaded)
                                        soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                                }
                            });
                        } else if (item == 4) {
                            final Dialog dialog_license = new Dialog(MainActivity.this, R.style.styleDialog);
                            dialog_license.setContentView(R.layout.dailog_license);
                            dialog_license.setTitle((getString(R.string.app_license_header)));
                            dialog_license.show();
                            dialog_license.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    if (loaded)
                                        soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                                }
                            });
                        } else if (item == 5) {
                            final Dialog dialog_about = new Dialog(MainActivity.this, R.style.styleDialog);
                            dialog_about.setContentView(R.layout.dailog_about);
                            dialog_about.setTitle((getString(R.string.msg_about_menu)));
                            dialog_about.show();
                            dialog_about.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    if (loaded)
                                        soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);
                                }
                            });

                        }
                    }
                });
                builder.show();
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
            }
        });
        bt_about.setSoundEffectsEnabled(false);
        bt_about.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (loaded)
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                }
                return false;
            }
        });
        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.msg_share_app));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, (getString(R.string.msg_share_app_menu))));
            }
        });
        bt_share.setSoundEffectsEnabled(false);
        bt_share.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (loaded)
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                }
                return false;
            }
        });
        // An info count of 0 shows a non-cancelable dialog. Its only exit is the OK button, which
        // calls setInfoCount before dismissing.
        if (infoCount == 0) {
            final Dialog dialog_update_version = new Dialog(MainActivity.this, R.style.styleDialog);
            dialog_update_version.setContentView(R.layout.dialog_update_version);
            dialog_update_version.setCancelable(false);
            Button bt_update_version_ok = dialog_update_version.findViewById(R.id.bt_update_version_ok);
            bt_update_version_ok.setSoundEffectsEnabled(false);
            bt_update_version_ok.setShadowLayer(iRedius, 0, 0, Color.BLACK);
            bt_update_version_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loaded)
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                    dsThaiLogoQuiz.setInfoCount();
                    dialog_update_version.dismiss();
                }
            });
            dialog_update_version.show();
        }
    }

    /**
     * Shows the dialog for info item 2; cancelling it plays the undo sound when sounds are loaded.
     */
    protected void aboutSalahToon() {
        final Dialog dialog_about = new Dialog(MainActivity.this, R.style.styleDialog);
        dialog_about.setContentView(R.layout.dailog_salahtoon_about);
        dialog_about.setTitle((getString(R.string.app_salahtoon)));

        dialog_about.show();
        dialog_about.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (loaded)
                    soundPool.play(s_type_undo, volume, volume, 1, 0, 1f);

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reopens the data source closed in onPause. It re-reads progress, coins and code so that
     * values committed while another activity was in front are picked up.
     */
    @Override
    protected void onResume() {
        dsThaiLogoQuiz.open();
        bt_new.setEnabled(true);
        // Shown first and hidden again below, so visibility follows the newly read values and not
        // the state at creation.
        bt_resume.setVisibility(View.VISIBLE);
        iRunningNo = setting.getInt("RunningNo", 0);

        iAppCoin = setting.getInt("AppCoin", 0);
        sAppCode = setting.getString("AppCode", "09c6");

        iCountLoad = dsThaiLogoQuiz.getCountLoad();
        if (iRunningNo == iCountLoad) {
            bt_resume.setVisibility(View.INVISIBLE);
        }


        // Resume the AdView.
        if (mAdView != null) {
            mAdView.resume();
        }

        super.onResume();
    }

    // Derives a 4-character check code from repeated MD5 hashing of the input
    public static String genAppCode(String sCode) {
        String sMd5 = md5(sCode);
        String sTempGen = md5(sMd5.substring(sMd5.length() - 9, sMd5.length()));
        sTempGen = md5(sTempGen.substring(sTempGen.length() - 6, sTempGen.length()));
        String sResult = sTempGen.substring(sTempGen.length() - 4,
                sTempGen.length());

        return sResult;
    }

    /**
     * Returns the MD5 digest of the string as lowercase hex; the returned text comes from the
     * second loop.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            // getBytes uses the platform default charset; the inputs used in this class are
            // decimal digits and hex, so they encode as ASCII.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(Integer.toString(
                        (messageDigest[i] & 0xFF) + 0x100, 16).substring(1));

            // MD5 Hash similar to other applications
            StringBuilder hexString2 = new StringBuilder();
            // Turns each of the 16 digest bytes into two hex digits, giving 32 characters. A
            // single-digit value is padded, so byte 0x0a becomes "0a".
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                if (h.length() == 1)
                    hexString2.append('0');
                hexString2.append(h);
            }
            return hexString2.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; callers then receive an empty string.
        return "";
    }

    /**
     * Reports online when an active network exists and is connected or connecting; no active
     * network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Closes the data source opened in onResume, so no queries run while the screen is paused.
     */
    @Override
    protected void onPause() {
        dsThaiLogoQuiz.close();
        // Pause the AdView.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Stops the music service only when music is enabled, and releases the SoundPool. The pool is
     * set to null afterwards, so any later play call would fail.
     */
    @Override
    protected void onDestroy() {
        dsThaiLogoQuiz.close();
        if (isEnableMusic)
            stopService(i_music_service);
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
        soundPool.release();
        soundPool = null;
        super.onDestroy();
    }

    /**
     * Starts the music service on each start while music is enabled, including right after
     * onCreate already started it. A second startService delivers another start command to the
     * running service rather than creating a second one.
     */
    @Override
    protected void onStart() {
        if (isEnableMusic)
            startService(i_music_service);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
