/*
 * Collects a name and a country for the player's profile. The data source is opened in onResume
 * and closed in onPause. The add button refuses a blank name, otherwise inserts one profile row
 * with a random UUID, the trimmed name and the spinner's position as the country, and then
 * finishes.
 */
package com.norradex.guessthepicturepuzzle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.UUID;

/**
 * A new player gives a name and a country; the profile is saved and the screen goes back to the
 * menu.
 */
public class NewProfileActivity extends Activity {
    DSThaiLogoQuiz dsThaiLogoQuiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_profile);

        // The data source is only built here; onResume opens it, and onResume runs before any
        // click can reach the button.
        dsThaiLogoQuiz = new DSThaiLogoQuiz(this);
        final EditText et_name = findViewById(R.id.et_name);
        final Spinner spinner1 = findViewById(R.id.spinner1);
        Button bt_addprofile = findViewById(R.id.bt_addprofile);
        bt_addprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sName = et_name.getText().toString().trim();
                // The name is trimmed first, so a name made only of spaces is refused as well.
                if (sName.isEmpty()) {
                    Toast.makeText(NewProfileActivity.this, getString(R.string.msg_input_name2), Toast.LENGTH_LONG).show();
                    return;
                }
                // The id is the player's key for the daily scores.
                dsThaiLogoQuiz.addProfile(UUID.randomUUID().toString(), sName, spinner1.getSelectedItemPosition());
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        dsThaiLogoQuiz.open();
        super.onResume();
    }

    @Override
    protected void onPause() {
        dsThaiLogoQuiz.close();
        super.onPause();
    }
}
