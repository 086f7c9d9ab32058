/*
 * Tests the puzzle screen end to end. Each test reaches LogoActivity through the menu, solves
 * pictures by tapping letter buttons that spell the answer read from the database, and checks
 * toasts, saved preferences, the profile, the picture shown and the screens that follow. One test
 * starts a local ScoreServer to check when the daily score is sent.
 */
package com.norradex.guessthepicturepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.ScoreServer;

public class LogoActivityTest extends AppTest {
    /** A game at play position iRunningNo + 1 with iAppCoin coins, opened through Resume. */
    static LogoActivity resumeGame(int iRunningNo, int iAppCoin) {
        // launch runs twice: the first time to create the database so a profile and the full play
        // order can be added, and again after setGame so the menu starts from the saved position
        // and coins.
        MainActivity main = launch();
        DSThaiLogoQuiz data = data(main);
        data.addProfile("p1", "Ann", 2);
        data.loadLogo(0);
        setGame(iRunningNo, iAppCoin);
        main = launch();
        click(main, R.id.bt_resume);
        return follow(main, LogoActivity.class);
    }

    static String answerAt(LogoActivity game, int iPosition) {
        Cursor cursor = game.dsThaiLogoQuiz.getLogo(iPosition);
        cursor.moveToFirst();
        StringBuilder answer = new StringBuilder();
        // Joins the first l_word_num letter columns in order, the same way showLogo builds the
        // answer.
        for (int i = 1; i <= cursor.getInt(cursor.getColumnIndexOrThrow(DBSQLiteHelper.L_WORD_NUM)); i++) {
            answer.append(cursor.getString(cursor.getColumnIndexOrThrow("l_ch" + i)));
        }
        return answer.toString();
    }

    static int getId(String name) {
        try {
            // Looks up R.id fields by name, as LogoActivity finds its numbered buttons.
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps, for each letter of sWord, a shown letter button that holds it. */
    static void type(LogoActivity game, String sWord) {
        for (char c : sWord.toCharArray()) {
            // Takes the first shown button holding the letter. Clicking it hides that button, so a
            // repeated letter picks the next copy. A letter with no shown button is skipped
            // without failing.
            for (int i = 1; i <= 18; i++) {
                if (isShown(game, getId("bt_ch" + i)) && text(game, getId("bt_ch" + i)).equals("" + c)) {
                    click(game, getId("bt_ch" + i));
                    break;
                }
            }
        }
    }

    static int picture(LogoActivity game) {
        // Returns the drawable resource the ImageView was set from, to compare against
        // R.drawable.pNNN.
        return shadowOf(((ImageView) game.findViewById(R.id.iv_logo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void newGameShowsPictureOneWithItsSlotsAndLetters() {
        MainActivity main = launch();
        data(main).addProfile("p1", "Ann", 0);
        click(main, R.id.bt_new);
        LogoActivity game = follow(main, LogoActivity.class);
        assertEquals(R.drawable.p001, picture(game));
        assertEquals("1000", text(game, R.id.tv_coin));
        List<String> letters = new ArrayList<>();
        for (int i = 1; i <= 18; i++) {
            // Picture one's answer has five letters, so only the first five slots show.
            assertEquals(i <= 5, isShown(game, getId("bt_result" + i)));
            letters.add(text(game, getId("bt_ch" + i)));
        }
        Cursor cursor = game.dsThaiLogoQuiz.getLogo(1);
        cursor.moveToFirst();
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 18; i++) {
            expected.add(cursor.getString(cursor.getColumnIndexOrThrow("l_ch" + i)));
        }
        // Sorting both lists compares them regardless of order, since showLogo shuffles the
        // buttons.
        Collections.sort(letters);
        Collections.sort(expected);
        assertEquals(expected, letters);
    }

    @Test
    public void aWrongAnswerIsToldAndTheRightOneGivesCoinsAndTheNextPicture() {
        LogoActivity game = resumeGame(0, 1000);
        String sAnswer = answerAt(game, 1);
        // Typing the answer reversed fills every slot with a wrong word, assuming the answer is
        // not a palindrome. Coins and position must stay unchanged.
        type(game, new StringBuilder(sAnswer).reverse().toString());
        assertEquals(game.getString(R.string.msg_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(1000, setting().getInt("AppCoin", 0));
        assertEquals(0, setting().getInt("RunningNo", -1));

        // Tapping each filled slot returns its letter, which empties the row for the correct
        // attempt.
        for (int i = 1; i <= sAnswer.length(); i++) {
            click(game, getId("bt_result" + i));
        }
        type(game, sAnswer);
        assertEquals(game.getString(R.string.msg_you_got_10_coin), ShadowToast.getTextOfLatestToast());
        assertEquals(1010, setting().getInt("AppCoin", 0));
        assertEquals(1, setting().getInt("RunningNo", 0));
        assertEquals(R.drawable.p002, picture(game));
        assertEquals("1010", text(game, R.id.tv_coin));
        // The first slot is empty again because showLogo cleared the row for picture two.
        assertEquals("", text(game, R.id.bt_result1));
        Cursor profile = game.dsThaiLogoQuiz.getProfile();
        profile.moveToFirst();
        assertEquals(1, profile.getInt(profile.getColumnIndexOrThrow(DBSQLiteHelper.P_MAX)));
    }

    @Test
    public void hintsAreBoughtWithCoinsAndRefusedWithTooFew() {
        LogoActivity game = resumeGame(0, 1000);
        click(game, R.id.bt_hint1);
        click(game, R.id.bt_hint2);
        assertEquals("A red or green fruit", text(game, R.id.tv_hint1));
        assertEquals("One a day keeps the doctor away", text(game, R.id.tv_hint2));
        // Two hints cost 2 * 50 = 100, leaving 900 both in the preferences and on screen.
        assertEquals(1000 - 2 * LogoActivity.HINT_COIN, setting().getInt("AppCoin", 0));
        assertEquals("" + (1000 - 2 * LogoActivity.HINT_COIN), text(game, R.id.tv_coin));

        // With 49 coins, one below the price, the purchase is refused and nothing is deducted.
        game = resumeGame(0, LogoActivity.HINT_COIN - 1);
        click(game, R.id.bt_hint1);
        assertEquals(game.getString(R.string.msg_no_coin_message), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(game, R.id.tv_hint1));
        assertEquals(LogoActivity.HINT_COIN - 1, setting().getInt("AppCoin", 0));
    }

    @Test
    public void coinsWhoseCodeDoesNotMatchAreResetInTheGame() {
        resumeGame(0, 1000);
        // Changing AppCoin without AppCode leaves the stored code stale.
        setting().edit().putInt("AppCoin", 9999).commit();
        LogoActivity game = Robolectric.buildActivity(LogoActivity.class).setup().get();
        assertEquals("0", text(game, R.id.tv_coin));
        assertEquals(0, setting().getInt("AppCoin", -1));
    }

    @Test
    public void theCoffeeBreakFollowsPictureThirtyAndNextGoesOn() {
        // RunningNo 29 shows picture 30. Solving it makes RunningNo 30, a multiple of
        // LOGO_PER_COFFEE_BREAK, so the coffee break replaces the next picture.
        LogoActivity game = resumeGame(29, 1000);
        type(game, answerAt(game, 30));
        assertTrue(game.isFinishing());
        CoffeeBreakActivity coffeeBreak = follow(game, CoffeeBreakActivity.class);
        assertEquals("1010", text(coffeeBreak, R.id.tv_coin));
        WebView page = coffeeBreak.findViewById(R.id.wv_info);
        assertEquals(coffeeBreak.getString(R.string.link_coffee_break_url1), shadowOf(page).getLastLoadedUrl());
        click(coffeeBreak, R.id.bt_rate_this_app);
        assertEquals("market://details?id=com.norradex.guessthepicturepuzzle", shadowOf(coffeeBreak).getNextStartedActivity().getDataString());

        click(coffeeBreak, R.id.bt_next);
        assertEquals(R.drawable.p031, picture(follow(coffeeBreak, LogoActivity.class)));

        // With no active network, the coffee break page is built from data containing
        // msg_coffee_break_online instead of being loaded from its URL.
        ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        coffeeBreak = Robolectric.buildActivity(CoffeeBreakActivity.class).setup().get();
        page = coffeeBreak.findViewById(R.id.wv_info);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(coffeeBreak.getString(R.string.msg_coffee_break_online)));
    }

    @Test
    public void resumeGoesOnAtTheSamePictureAndCoins() {
        LogoActivity game = resumeGame(0, 1000);
        type(game, answerAt(game, 1));
        // The saved position is now 1, so Resume must open picture two with the 1010 coins.
        game.finish();
        MainActivity main = launch();
        click(main, R.id.bt_resume);
        game = follow(main, LogoActivity.class);
        assertEquals(R.drawable.p002, picture(game));
        assertEquals("1010", text(game, R.id.tv_coin));
    }

    @Test
    public void fromPicture180TheScoreIsSentAtMostEvery30Seconds() throws Exception {
        HttpServer server = new ScoreServer().start();
        try {
            // Solving 179 leaves RunningNo below the send threshold, so no time is stored. Solving
            // 180 sends the score, which then appears on the daily list.
            LogoActivity game = resumeGame(178, 1000);
            type(game, answerAt(game, 179));
            assertEquals(0, setting().getLong("LastSubmitMillis", 0));
            type(game, answerAt(game, 180));
            long lSent = setting().getLong("LastSubmitMillis", 0);
            assertTrue(lSent > 0);
            ScoreDailyActivity scores = ScoreDailyActivityTest.openScores();
            ListView list = scores.findViewById(R.id.listView1);
            ScoreDailyActivityTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
            assertEquals("Ann", ScoreDailyActivityTest.cell(list, 0, R.id.tv_name));
            assertEquals("180", ScoreDailyActivityTest.cell(list, 0, R.id.tv_score));

            // Picture 181 is solved within the interval, so the stored time must not change.
            type(game, answerAt(game, 181));
            assertEquals(lSent, setting().getLong("LastSubmitMillis", 0));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theLastPictureEndsTheGame() {
        // Solving picture 200 makes RunningNo reach the loaded count, so the game ends with no
        // further screen.
        LogoActivity game = resumeGame(199, 1000);
        type(game, answerAt(game, 200));
        assertEquals(game.getString(R.string.msg_summary), ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
        assertNull(shadowOf(game).getNextStartedActivity());
        // Afterwards, the menu no longer shows Resume.
        assertFalse(isShown(launch(), R.id.bt_resume));
    }
}
