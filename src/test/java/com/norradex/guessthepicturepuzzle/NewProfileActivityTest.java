/*
 * Tests the profile form that New opens when no profile exists: a valid entry is saved and closes
 * the form, so a later New goes straight into the game, while a blank name is refused.
 */
package com.norradex.guessthepicturepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NewProfileActivityTest extends AppTest {
    /**
     * Starts from a launch with no profile, where New must lead to NewProfileActivity.
     */
    static NewProfileActivity openProfile(MainActivity main) {
        click(main, R.id.bt_new);
        return follow(main, NewProfileActivity.class);
    }

    @Test
    public void aNameAndCountryAreSavedAndNewGameThenStartsTheGame() {
        MainActivity main = launch();
        NewProfileActivity profile = openProfile(main);
        ((EditText) profile.findViewById(R.id.et_name)).setText("  Ann  ");
        ((Spinner) profile.findViewById(R.id.spinner1)).setSelection(3);
        // The padded name must be saved trimmed to Ann, with spinner position 3 as the province
        // and 0 as the best score.
        click(profile, R.id.bt_addprofile);
        assertTrue(profile.isFinishing());

        DSThaiLogoQuiz data = data(main);
        Cursor cursor = data.getProfile();
        assertTrue(cursor.moveToFirst());
        assertEquals("Ann", cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.P_NAME)));
        assertEquals(3, cursor.getInt(cursor.getColumnIndexOrThrow(DBSQLiteHelper.P_PROVINCE)));
        assertEquals(0, cursor.getInt(cursor.getColumnIndexOrThrow(DBSQLiteHelper.P_MAX)));

        click(main, R.id.bt_new);
        follow(main, LogoActivity.class);
    }

    @Test
    public void anEmptyNameIsRefused() {
        MainActivity main = launch();
        NewProfileActivity profile = openProfile(main);
        ((EditText) profile.findViewById(R.id.et_name)).setText("   ");
        // A name of spaces only counts as empty: a toast appears, the form stays open and no
        // profile row is written.
        click(profile, R.id.bt_addprofile);
        assertEquals(profile.getString(R.string.msg_input_name2), ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
        assertFalse(data(main).isHasProfileRecord());
    }
}
