package com.norradex.guessthepicturepuzzle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The game's data source over DBSQLiteHelper: the logos, the play order in lg_load, the profile and
 * the version info.
 */
public class DSThaiLogoQuiz {
    private final DBSQLiteHelper dbHelper;
    private SQLiteDatabase database;

    public DSThaiLogoQuiz(Context context) {
        dbHelper = new DBSQLiteHelper(context);
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public int getInfoCount() {
        return (int) DatabaseUtils.queryNumEntries(database, DBSQLiteHelper.TABLE_IN);
    }

    /**
     * Records this version, so the update dialog stays away until an upgrade drops tb_info.
     */
    public void setInfoCount() {
        ContentValues values = new ContentValues();
        values.put(DBSQLiteHelper.IN_VERSION, BuildConfig.VERSION_NAME);
        database.insert(DBSQLiteHelper.TABLE_IN, null, values);
    }

    public int getCountLogo() {
        return (int) DatabaseUtils.queryNumEntries(database, DBSQLiteHelper.TABLE_LOGO,
                DBSQLiteHelper.L_SHOW + " = ?", new String[]{"Y"});
    }

    public int getCountLoad() {
        return (int) DatabaseUtils.queryNumEntries(database, DBSQLiteHelper.TABLE_LOAD);
    }

    /**
     * Appends the shown logos after the first iSkip, in level then id order; lo_id goes on from the
     * last play position.
     */
    public void loadLogo(int iSkip) {
        database.execSQL("INSERT INTO " + DBSQLiteHelper.TABLE_LOAD + " (" + DBSQLiteHelper.LO_L_ID + ") SELECT "
                + DBSQLiteHelper.L_ID + " FROM " + DBSQLiteHelper.TABLE_LOGO + " WHERE " + DBSQLiteHelper.L_SHOW
                + " = ? ORDER BY " + DBSQLiteHelper.L_LEVEL + ", " + DBSQLiteHelper.L_ID + " LIMIT -1 OFFSET ?",
                new Object[]{"Y", iSkip});
    }

    public boolean isDeletedLoadLogo() {
        return getCountLoad() == 0;
    }

    public boolean isHasProfileRecord() {
        return DatabaseUtils.queryNumEntries(database, DBSQLiteHelper.TABLE_PROFILE) > 0;
    }

    public void addProfile(String sId, String sName, int iProvince) {
        ContentValues values = new ContentValues();
        values.put(DBSQLiteHelper.P_ID, sId);
        values.put(DBSQLiteHelper.P_NAME, sName);
        values.put(DBSQLiteHelper.P_PROVINCE, iProvince);
        values.put(DBSQLiteHelper.P_MAX, 0);
        database.insert(DBSQLiteHelper.TABLE_PROFILE, null, values);
    }

    /**
     * The player's profile row: p_id, p_name, p_province, p_max.
     */
    public Cursor getProfile() {
        return database.query(DBSQLiteHelper.TABLE_PROFILE, null, null, null, null, null, null, "1");
    }

    public void updateProfileMax(int iMax) {
        database.execSQL("UPDATE " + DBSQLiteHelper.TABLE_PROFILE + " SET " + DBSQLiteHelper.P_MAX + " = ? WHERE "
                + DBSQLiteHelper.P_MAX + " < ?", new Object[]{iMax, iMax});
    }

    /**
     * The lg_logo row at play position iPosition of lg_load.
     */
    public Cursor getLogo(int iPosition) {
        return database.rawQuery("SELECT " + DBSQLiteHelper.TABLE_LOGO + ".* FROM " + DBSQLiteHelper.TABLE_LOAD
                + " JOIN " + DBSQLiteHelper.TABLE_LOGO + " ON " + DBSQLiteHelper.L_ID + " = " + DBSQLiteHelper.LO_L_ID
                + " WHERE " + DBSQLiteHelper.LO_ID + " = ?", new String[]{"" + iPosition});
    }
}
