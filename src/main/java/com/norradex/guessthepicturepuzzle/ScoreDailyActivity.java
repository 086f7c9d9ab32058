/*
 * Fetches the daily scoreboard on a worker thread and hands the parsed rows to the UI thread for
 * the ListView. Each response line holds a name, a country index and a score, separated by tabs.
 * The index is turned into a country name from country_arrays before display. Any failure, whether
 * network or parsing, drops the whole list and shows an error toast instead.
 */
package com.norradex.guessthepicturepuzzle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Today's best players from the score server, one line each: name, country position and score,
 * best first.
 */
public class ScoreDailyActivity extends Activity {
    private ListView listView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_daily);
        listView1 = findViewById(R.id.listView1);

        Toast.makeText(this, getString(R.string.msg_load_score), Toast.LENGTH_SHORT).show();
        final String sUrl = getString(R.string.link_url_daily);
        // Resources are read on the main thread before the worker starts, so the worker only
        // touches these final copies.
        final String[] countries = getResources().getStringArray(R.array.country_arrays);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String[]> players = new ArrayList<>();
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(sUrl).openConnection();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    String sLine;
                    while ((sLine = reader.readLine()) != null) {
                        String[] fields = sLine.split("\t");
                        // For example, a line with fields "Name", "2" and "180" becomes the name,
                        // the third entry of country_arrays and 180. A line with fewer than three
                        // fields, or with an index out of range, throws and counts as a failed
                        // load.
                        players.add(new String[]{fields[0], countries[Integer.parseInt(fields[1])], fields[2]});
                    }
                    reader.close();
                } catch (Exception e) {
                    // Views may only be touched on the UI thread, hence runOnUiThread for both the
                    // toast and the list.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ScoreDailyActivity.this, getString(R.string.msg_can_not_load_score), Toast.LENGTH_LONG).show();
                        }
                    });
                    // Returning here means a partly read list is never shown.
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlayers(players);
                    }
                });
            }
        }).start();
    }

    private void showPlayers(List<String[]> players) {
        listView1.setAdapter(new ArrayAdapter<String[]>(this, R.layout.player_new_item_adapter, players) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row view is reused when given. The rank is position + 1, so rows keep
                // the server's order.
                View v = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.player_new_item_adapter, parent, false);
                String[] player = getItem(position);
                ((TextView) v.findViewById(R.id.tv_no)).setText("" + (position + 1));
                ((TextView) v.findViewById(R.id.tv_name)).setText(player[0]);
                ((TextView) v.findViewById(R.id.tv_province)).setText(player[1]);
                ((TextView) v.findViewById(R.id.tv_score)).setText(player[2]);
                return v;
            }
        });
    }
}
