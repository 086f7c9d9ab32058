/*
 * Shows a break screen between puzzle rounds. It reads the run count, coin total and sound setting
 * from default shared preferences, picks one of nine page links by the run count, plays a short
 * track and loads a banner ad. A web view shows that page when a network is up, or a small local
 * message page when not. The next button fades in and returns to LogoActivity, and the lifecycle
 * callbacks pause, resume and free the ad, the player and the sound pool.
 */
package com.norradex.guessthepicturepuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

public class CoffeeBreakActivity extends Activity {
    private FirebaseAnalytics mFirebaseAnalytics;
    private AdView mAdView;
    /**
     * Run count read from the "RunningNo" preference; the values 30, 60 and so on up to 270 choose
     * which page link is shown.
     */
    private int iRunningNo;
    /**
     * Shadow radius applied to each label and button styled on this screen.
     */
    int iRedius = 4;
    private TextView tv_level, tv_coin;
    private Button bt_next,bt_rate_this_app;
    MediaPlayer player;
    private SharedPreferences setting;
    private int iAppCoin = 0;
    /**
     * Click volume as a fraction from 0 to 1 of the current music stream level, passed to
     * SoundPool.play for both channels.
     */
    private float volume;
    private SoundPool soundPool;
    private int s_click;
    private boolean isEnableSound;
    /**
     * Set by the load listener and true only once the click sample has loaded while sound is
     * enabled; until then the touch handler plays nothing.
     */
    boolean loaded = false;
    private String sSaradd_URL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coffee_break);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Starts the ads SDK; the completion callback is empty, and the banner request below does
        // not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Add TEST Device.
        List<String> testDevices = Arrays.asList(getString(R.string.ad_test_device1), getString(R.string.ad_test_device2), getString(R.string.ad_test_device3));
        // Ad requests from the device ids in these three string resources are served test ads.
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);

        setting = PreferenceManager.getDefaultSharedPreferences(CoffeeBreakActivity.this);
        iRunningNo = setting.getInt("RunningNo", 0);
        iAppCoin = setting.getInt("AppCoin", 0);
        isEnableSound = setting.getBoolean("enableSound", false);

        // Each multiple of 30 from 30 to 270 selects the matching link, so 30 gives url1 and 270
        // gives url9; any other count, such as 0 or 45, falls back to url1.
        if (iRunningNo == 30) {
            sSaradd_URL = getString(R.string.link_coffee_break_url1);
        } else if (iRunningNo == 60) {
            sSaradd_URL = getString(R.string.link_coffee_break_url2);
        } else if (iRunningNo == 90) {
            sSaradd_URL = getString(R.string.link_coffee_break_url3);
        } else if (iRunningNo == 120) {
            sSaradd_URL = getString(R.string.link_coffee_break_url4);
        } else if (iRunningNo == 150) {
            sSaradd_URL = getString(R.string.link_coffee_break_url5);
        } else if (iRunningNo == 180) {
            sSaradd_URL = getString(R.string.link_coffee_break_url6);
        } else if (iRunningNo == 210) {
            sSaradd_URL = getString(R.string.link_coffee_break_url7);
        } else if (iRunningNo == 240) {
            sSaradd_URL = getString(R.string.link_coffee_break_url8);
        } else if (iRunningNo == 270) {
            sSaradd_URL = getString(R.string.link_coffee_break_url9);
        } else {
            sSaradd_URL = getString(R.string.link_coffee_break_url1);
        }

        iRunningNo = iRunningNo + 1;

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, a stream level of 5 out of a maximum of 15 gives a click volume of about
        // 0.33.
        volume = actualVolume / maxVolume;
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Pool of up to seven simultaneous streams on the music stream; only the click sample is
        // loaded into it.
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool audiopool, int audioSampleId, int i) {
                if (isEnableSound) {
                    loaded = true;
                } else {
                    loaded = false;
                }
            }
        });
        s_click = soundPool.load(this, R.raw.s_click, 1);

        // The break track plays once, and only when sound is enabled; with sound off the player
        // stays null, which onDestroy checks before releasing it.
        if (this.isEnableSound) {
            player = MediaPlayer.create(this, R.raw.s_coffee_break);
            player.setLooping(false);
            player.setVolume(100, 100);
            player.start();
        }

        tv_level = findViewById(R.id.tv_level);
        tv_level.setShadowLayer(iRedius, 0, 0, Color.BLACK);

        tv_coin = findViewById(R.id.tv_coin);
        tv_coin.setShadowLayer(iRedius, 0, 0, Color.BLACK);

        // A stored total of zero or below is shown as 0.
        if (iAppCoin <= 0) {
            tv_coin.setText("0");
        } else {
            tv_coin.setText("" + iAppCoin);
        }

        bt_rate_this_app = findViewById(R.id.bt_rate_this_app);
        bt_rate_this_app.setShadowLayer(iRedius, 0, 0, Color.BLACK);
        bt_rate_this_app.setSoundEffectsEnabled(false);
        bt_rate_this_app.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
               Intent intRate = new Intent(Intent.ACTION_VIEW);
               // Opens this app's page in the store app through a market: URI.
               intRate.setData(Uri.parse("market://details?id=com.norradex.guessthepicturepuzzle"));
               startActivity(intRate);
            }
        });

        bt_next = findViewById(R.id.bt_next);
        // The system click sound is off so that the pool's click sample, played on touch-down, is
        // the only sound.
        bt_next.setSoundEffectsEnabled(false);
        bt_next.setShadowLayer(iRedius, 0, 0, Color.BLACK);

        // The next button fades from transparent to fully opaque over five seconds, and fill-after
        // keeps it opaque once the animation ends.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        bt_next.setVisibility(View.INVISIBLE);
        bt_next.startAnimation(alphaAnimation);
        alphaAnimation.setDuration(5000);
        alphaAnimation.setFillAfter(true);
        bt_next.setVisibility(View.VISIBLE);

        bt_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Disabling the button first stops repeated taps from starting LogoActivity more
                // than once before this screen closes.
                bt_next.setEnabled(false);

                Intent logoIntent = new Intent(CoffeeBreakActivity.this, LogoActivity.class);
                logoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Finishing with a zero transition, together with the no-animation flag on the
                // intent, switches to LogoActivity without a visible transition.
                finish();
                overridePendingTransition(0, 0);
                startActivity(logoIntent);
            }
        });

        bt_next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Plays the click on touch-down; returning false leaves the event unconsumed, so
                // the click listener above still fires.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (loaded) {
                        soundPool.play(s_click, volume, volume, 1, 0, 1f);
                    }
                }
                return false;
            }
        });

        WebView webview = findViewById(R.id.wv_info);
        // Returning true after loading the link in this same view keeps followed links inside the
        // web view instead of passing them to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // When online, a centred toast is shown and the chosen link is loaded; when offline, a
        // small HTML page is built from two string resources and loaded with no base URL.
        if (isOnline()) {
            Toast msg = Toast.makeText(CoffeeBreakActivity.this, this.getString(R.string.msg_coffee_break), Toast.LENGTH_LONG);
            msg.setGravity(Gravity.CENTER, 0, 0);
            msg.show();

            webview.loadUrl(this.sSaradd_URL);
        } else {

            String sDATAInfo = "<!DOCTYPE HTML><html><head><title>" + this.getString(R.string.msg_coffee_break) + "</title> </head> ";
            sDATAInfo = sDATAInfo + "<body><br><br><br><br><center>" + this.getString(R.string.msg_coffee_break_online) + "</center></body></html>";

            webview.loadDataWithBaseURL(null, sDATAInfo, "text/html", "UTF-8", null);
        }
    }

    /**
     * A network counts as online when one is active and it is either connected or still
     * connecting; with no active network the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    @Override
    protected void onResume() {
        // The banner is paused and resumed along with the activity, so it stops refreshing while
        // the screen is hidden.
        if (this.mAdView != null) {
            this.mAdView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (this.mAdView != null) {
            this.mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the track player, destroys the banner and frees the sound pool before the
        // activity is torn down.
        if (player != null) {
            player.release();
        }
        if (this.mAdView != null) {
            this.mAdView.destroy();
        }
        soundPool.release();
        soundPool = null;
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
