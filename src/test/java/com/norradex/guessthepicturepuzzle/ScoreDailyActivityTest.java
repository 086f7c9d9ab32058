/*
 * Tests the daily score list against a local HTTP server from server.ScoreServer: send posts form
 * bodies to /daily, openScores reaches ScoreDailyActivity from the start screen, waitFor pumps the
 * main looper until the background load hands over its result, and cell renders one row to read a
 * text view.
 */
package com.norradex.guessthepicturepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import server.ScoreServer;

public class ScoreDailyActivityTest extends AppTest {
    /**
     * Stopped after each test so the fixed port is free for the next one; it stays null in tests
     * that start no server.
     */
    HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The body must already be url-encoded, so the + in Bo+Li reaches the server as a space; any
     * status other than 200 fails the test.
     */
    static void send(String sData) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + ScoreServer.PORT + "/daily").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(sData.getBytes("UTF-8"));
        }
        assertEquals(200, connection.getResponseCode());
    }

    /** Runs the main looper until the background work has handed its result over. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds with a 25 ms sleep each, about five seconds, before the test fails.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    static String cell(ListView list, int row, int id) {
        // A null convertView makes the adapter build a fresh row view.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    static ScoreDailyActivity openScores() {
        MainActivity main = launch();
        click(main, R.id.bt_score);
        return follow(main, ScoreDailyActivity.class);
    }

    @Test
    public void listsTodaysPlayersBestFirst() throws Exception {
        server = new ScoreServer().start();
        // Ann posts 190 and then 180, so only her best 190 may be listed: two rows, Bo Li first
        // with 210, then Ann.
        send("id=a&name=Ann&province=3&score=190");
        send("id=b&name=Bo+Li&province=0&score=210");
        send("id=a&name=Ann&province=3&score=180");
        ScoreDailyActivity scores = openScores();
        // The loading toast appears at once, before any data is back.
        assertEquals(scores.getString(R.string.msg_load_score), ShadowToast.getTextOfLatestToast());
        ListView list = scores.findViewById(R.id.listView1);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1", cell(list, 0, R.id.tv_no));
        assertEquals("Bo Li", cell(list, 0, R.id.tv_name));
        assertEquals("Thailand", cell(list, 0, R.id.tv_province));
        assertEquals("210", cell(list, 0, R.id.tv_score));
        assertEquals("2", cell(list, 1, R.id.tv_no));
        assertEquals("Ann", cell(list, 1, R.id.tv_name));
        assertEquals("Japan", cell(list, 1, R.id.tv_province));
        assertEquals("190", cell(list, 1, R.id.tv_score));
    }

    @Test
    public void anUnreachableServerGivesTheMessage() throws Exception {
        Activity scores = openScores();
        String message = scores.getString(R.string.msg_can_not_load_score);
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }
}
