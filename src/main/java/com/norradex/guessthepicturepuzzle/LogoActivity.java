/*
 * Runs one puzzle round at a time, with onCreate reading the play position, coins and sound
 * setting from default SharedPreferences, wiring 18 slot and 18 letter buttons, loading four
 * sounds and opening the data source before showLogo fills the screen from the lg_load row at
 * RunningNo + 1. Tapping a letter moves it into the first empty slot, and the slot's tag keeps
 * that letter button's index so tapping the slot hands the letter back. Once every slot is filled,
 * checkAnswer compares the typed word with the stored answer. A match adds coins, advances
 * RunningNo, saves, raises the profile max and may send the score, then shows the next picture or
 * a coffee break, or ends the game.
 */
package com.norradex.guessthepicturepuzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The puzzle screen: the picture at play position RunningNo + 1, its answer slots, 18 letters, two
 * hints bought with coins, and the coffee break after every 30th picture.
 */
public class LogoActivity extends Activity {
    /**
     * The coins one hint costs.
     */
    final public static int HINT_COIN = 50;
    /**
     * Added in checkAnswer for each correct answer.
     */
    final public static int COIN_PER_LOGO = 10;
    /**
     * checkAnswer opens CoffeeBreakActivity when the new RunningNo is a multiple of this. For
     * example, solving position 30 makes RunningNo 30, and 30 % 30 == 0.
     */
    final public static int LOGO_PER_COFFEE_BREAK = 30;
    /**
     * Both button rows have this many buttons, matching the columns l_ch1 to l_ch18 that showLogo
     * reads.
     */
    private static final int MAX_CHAR = 18;

    private SharedPreferences setting;
    DSThaiLogoQuiz dsThaiLogoQuiz;
    /**
     * iRunningNo counts solved pictures, so the one on screen is at play position iRunningNo + 1.
     * iCountLoad is the row count of lg_load, read once in onCreate. iWordNum is how many leading
     * slots the current answer uses.
     */
    private int iRunningNo, iAppCoin, iCountLoad, iWordNum;
    private String sAnswer, sHint1, sHint2;
    private boolean isEnableSound;
    /**
     * The load-complete listener sets this to the sound setting, so effects play only when sound
     * is enabled and a sample has finished loading.
     */
    boolean loaded = false;
    private float volume;
    private SoundPool soundPool;
    private int s_type_char, s_type_undo, s_win, s_wrong;

    private ImageView iv_logo;
    private TextView tv_level, tv_coin, tv_hint1, tv_hint2;
    private Button bt_hint1, bt_hint2;
    /**
     * bt_result[i] is answer slot i. Its tag is null while the slot is empty; otherwise it is the
     * Integer index of the bt_ch button whose letter it holds.
     */
    private final Button[] bt_result = new Button[MAX_CHAR];
    private final Button[] bt_ch = new Button[MAX_CHAR];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);

        setting = PreferenceManager.getDefaultSharedPreferences(this);
        iRunningNo = setting.getInt("RunningNo", 0);
        iAppCoin = setting.getInt("AppCoin", 0);
        isEnableSound = setting.getBoolean("enableSound", false);
        // Coins whose stored code does not match them are reset, as the menu does.
        if (!setting.getString("AppCode", "09c6").equalsIgnoreCase(MainActivity.genAppCode("" + iAppCoin))) {
            iAppCoin = 0;
            // save writes the zero back together with a fresh code, so the reset also holds on the
            // next start.
            save();
        }

        iv_logo = findViewById(R.id.iv_logo);
        tv_level = findViewById(R.id.tv_level);
        tv_coin = findViewById(R.id.tv_coin);
        tv_hint1 = findViewById(R.id.tv_hint1);
        tv_hint2 = findViewById(R.id.tv_hint2);
        bt_hint1 = findViewById(R.id.bt_hint1);
        bt_hint2 = findViewById(R.id.bt_hint2);
        for (int i = 0; i < MAX_CHAR; i++) {
            // The loop counter is copied into a final local, so each listener captures its own
            // button number.
            final int index = i;
            // Buttons are found by name, so the layout must define bt_result1 to bt_result18 and
            // bt_ch1 to bt_ch18. Otherwise getIdentifier yields 0, findViewById returns null and
            // setOnClickListener throws.
            bt_result[i] = findViewById(getResources().getIdentifier("bt_result" + (i + 1), "id", getPackageName()));
            bt_result[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    undoChar(index);
                }
            });
            bt_ch[i] = findViewById(getResources().getIdentifier("bt_ch" + (i + 1), "id", getPackageName()));
            bt_ch[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typeChar(index);
                }
            });
        }
        bt_hint1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyHint(bt_hint1, tv_hint1, sHint1);
            }
        });
        bt_hint2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyHint(bt_hint2, tv_hint2, sHint2);
            }
        });

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Gives the music stream's current level as a fraction of its maximum; for example, 6 of
        // 15 gives 0.4. playSound uses this value for both channels.
        volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Allows up to seven streams at once on the music stream, so the volume keys set just
        // above also govern these effects.
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = isEnableSound;
            }
        });
        s_type_char = soundPool.load(this, R.raw.s_type_char, 1);
        s_type_undo = soundPool.load(this, R.raw.s_type_undo, 1);
        s_win = soundPool.load(this, R.raw.s_win, 1);
        s_wrong = soundPool.load(this, R.raw.s_wrong, 1);

        dsThaiLogoQuiz = new DSThaiLogoQuiz(this);
        dsThaiLogoQuiz.open();
        // The load count is read only once, here, and it decides when checkAnswer ends the game.
        iCountLoad = dsThaiLogoQuiz.getCountLoad();
        showLogo();
    }

    /**
     * Shows the picture at play position RunningNo + 1 with empty slots and its letters shuffled.
     */
    private void showLogo() {
        // lo_id in lg_load is the 1-based play position, hence RunningNo + 1. The code expects a
        // row at that position.
        Cursor cursor = dsThaiLogoQuiz.getLogo(iRunningNo + 1);
        cursor.moveToFirst();
        int iLogoId = cursor.getInt(cursor.getColumnIndexOrThrow(DBSQLiteHelper.L_ID));
        tv_level.setText("" + cursor.getInt(cursor.getColumnIndexOrThrow(DBSQLiteHelper.L_LEVEL)));
        iWordNum = cursor.getInt(cursor.getColumnIndexOrThrow(DBSQLiteHelper.L_WORD_NUM));
        sHint1 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.L_HINT1));
        sHint2 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.L_HINT2));
        List<String> chars = new ArrayList<>();
        StringBuilder answer = new StringBuilder();
        // All 18 letter columns go into the pool, with null ones as empty strings. Only the first
        // iWordNum, in column order, form the answer. For example, iWordNum 3 with l_ch1 to l_ch3
        // holding C, A, T gives CAT, and the other 15 columns become extra buttons or blanks.
        for (int i = 0; i < MAX_CHAR; i++) {
            String sChar = cursor.getString(cursor.getColumnIndexOrThrow("l_ch" + (i + 1)));
            chars.add(sChar == null ? "" : sChar.trim());
            if (i < iWordNum) {
                answer.append(chars.get(i));
            }
        }
        cursor.close();
        sAnswer = answer.toString();
        // The shuffle comes after the answer is built, so the answer keeps column order while the
        // buttons do not.
        Collections.shuffle(chars);

        // The drawable name is the logo id padded to three digits; for example, id 7 shows p007.
        iv_logo.setImageResource(getResources().getIdentifier(String.format("p%03d", iLogoId), "drawable", getPackageName()));
        showCoin();
        tv_hint1.setText("");
        tv_hint2.setText("");
        bt_hint1.setVisibility(View.VISIBLE);
        bt_hint2.setVisibility(View.VISIBLE);
        for (int i = 0; i < MAX_CHAR; i++) {
            bt_result[i].setText("");
            // Clearing the tags empties every slot left over from the previous picture.
            bt_result[i].setTag(null);
            // Slots past the answer length are GONE, so the row shrinks to the word. Empty letters
            // are INVISIBLE, so the letter grid keeps its shape.
            bt_result[i].setVisibility(i < iWordNum ? View.VISIBLE : View.GONE);
            bt_ch[i].setText(chars.get(i));
            bt_ch[i].setVisibility(chars.get(i).isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showCoin() {
        tv_coin.setText("" + iAppCoin);
    }

    /**
     * Saves RunningNo and the coins with a fresh code for them.
     */
    private void save() {
        SharedPreferences.Editor editor = setting.edit();
        editor.putInt("RunningNo", iRunningNo);
        editor.putInt("AppCoin", iAppCoin);
        editor.putString("AppCode", MainActivity.genAppCode("" + iAppCoin));
        // commit writes synchronously, so the position and coins are stored before the next screen
        // starts.
        editor.commit();
    }

    private void playSound(int soundId) {
        if (loaded)
            soundPool.play(soundId, volume, volume, 1, 0, 1f);
    }

    private void typeChar(int index) {
        // Fills the leftmost empty slot within the answer length, and does nothing if all are
        // full. The letter button is hidden rather than cleared, so undoChar can show it again
        // through the tag. checkAnswer runs after each letter but returns early while any slot is
        // empty.
        for (int i = 0; i < iWordNum; i++) {
            if (bt_result[i].getTag() == null) {
                bt_result[i].setText(bt_ch[index].getText());
                bt_result[i].setTag(index);
                bt_ch[index].setVisibility(View.INVISIBLE);
                playSound(s_type_char);
                checkAnswer();
                return;
            }
        }
    }

    private void undoChar(int index) {
        Object tag = bt_result[index].getTag();
        // An empty slot ignores taps, while a filled one shows again the letter button its tag
        // points to. The other slots do not shift, so the next typed letter fills this gap first.
        if (tag != null) {
            bt_ch[(Integer) tag].setVisibility(View.VISIBLE);
            bt_result[index].setText("");
            bt_result[index].setTag(null);
            playSound(s_type_undo);
        }
    }

    private void checkAnswer() {
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < iWordNum; i++) {
            if (bt_result[i].getTag() == null) {
                return;
            }
            answer.append(bt_result[i].getText());
        }
        // Case is ignored in the comparison. A wrong full answer leaves the slots filled, and the
        // player empties slots to try again.
        if (!answer.toString().equalsIgnoreCase(sAnswer)) {
            playSound(s_wrong);
            Toast.makeText(this, getString(R.string.msg_try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        playSound(s_win);
        Toast.makeText(this, getString(R.string.msg_you_got_10_coin), Toast.LENGTH_SHORT).show();
        // save stores the new coins and position before updateProfileMax and submitScore, which
        // both use the advanced RunningNo.
        iAppCoin = iAppCoin + COIN_PER_LOGO;
        iRunningNo = iRunningNo + 1;
        save();
        dsThaiLogoQuiz.updateProfileMax(iRunningNo);
        submitScore();
        // With 200 loaded rows, solving position 200 makes RunningNo 200 and ends the game.
        // Solving 30 makes it 30, a multiple of 30, so a coffee break starts instead. In both
        // branches, finish closes this screen.
        if (iRunningNo >= iCountLoad) {
            Toast.makeText(this, getString(R.string.msg_summary), Toast.LENGTH_LONG).show();
            finish();
        } else if (iRunningNo % LOGO_PER_COFFEE_BREAK == 0) {
            startActivity(new Intent(this, CoffeeBreakActivity.class));
            finish();
        } else {
            showLogo();
        }
    }

    private void buyHint(Button bt_hint, TextView tv_hint, String sHint) {
        // Exactly HINT_COIN is enough; with 50 coins the hint is bought and 0 remain. Hiding the
        // button allows each hint once per picture, and showLogo shows both buttons again.
        if (iAppCoin < HINT_COIN) {
            Toast.makeText(this, getString(R.string.msg_no_coin_message), Toast.LENGTH_LONG).show();
            return;
        }
        iAppCoin = iAppCoin - HINT_COIN;
        save();
        showCoin();
        tv_hint.setText(sHint);
        bt_hint.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the player's RunningNo to the daily scores from MIN_LOGO_TO_CHECK_SUBMIT pictures on, at
     * most every DIFF_TIME_MILLIS_SUBMIT_DATA; a failed send is let go.
     */
    private void submitScore() {
        long lNow = System.currentTimeMillis();
        // The time of the last send is read from preferences, so the interval also holds across
        // restarts of the screen.
        if (iRunningNo < MainActivity.MIN_LOGO_TO_CHECK_SUBMIT
                || lNow - setting.getLong("LastSubmitMillis", 0) < MainActivity.DIFF_TIME_MILLIS_SUBMIT_DATA) {
            return;
        }
        // The time is stored before sending, so a failed send still holds off the next try until
        // the interval passes.
        setting.edit().putLong("LastSubmitMillis", lNow).commit();
        // Columns 0, 1 and 2 are read by position as id, name and province, in getProfile's column
        // order. A profile row must exist.
        Cursor cursor = dsThaiLogoQuiz.getProfile();
        cursor.moveToFirst();
        // Id and name are URL-encoded because the body is key=value pairs joined with &, and a
        // name may contain & or spaces.
        final String sData = "id=" + encode(cursor.getString(0)) + "&name=" + encode(cursor.getString(1))
                + "&province=" + cursor.getInt(2) + "&score=" + iRunningNo;
        cursor.close();
        final String sUrl = getString(R.string.link_url_daily);
        // Network I/O runs on a worker thread because Android refuses it on the main thread. The
        // thread captures only the final strings built above.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(sUrl).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(sData.getBytes("UTF-8"));
                    out.close();
                    // Reading the response code makes the request actually complete. The body is
                    // ignored.
                    connection.getResponseCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Java guarantees that UTF-8 is supported, so this branch only satisfies the checked
            // exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onResume() {
        // This is paired with onPause's close, so the data source is open while the screen is in
        // front. The open in onCreate covers the first showLogo, which runs before onResume.
        dsThaiLogoQuiz.open();
        super.onResume();
    }

    @Override
    protected void onPause() {
        dsThaiLogoQuiz.close();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        dsThaiLogoQuiz.close();
        // Frees the loaded samples along with the database helper.
        soundPool.release();
        soundPool = null;
        super.onDestroy();
    }
}
