/*
 * Creates and upgrades the game's SQLite database, which holds five tables for profile, puzzle
 * entries, load, app flags and info. On first creation the tables are built and then filled by
 * running each line of a raw text resource as one SQL statement inside a single transaction. An
 * upgrade drops only the puzzle and info tables and reruns creation, so the other three tables and
 * their rows are kept while the dropped two are rebuilt and the seed script runs again.
 */
package com.norradex.guessthepicturepuzzle;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DBSQLiteHelper extends SQLiteOpenHelper {

	//Database
	private static final String DATABASE_NAME = "lg.db";
    /**
     * Raising this number makes existing installs run onUpgrade the next time the database is
     * opened.
     */
    private static final int DATABASE_VERSION = 7;
	Context  context;

	//Table name
	public static final String TABLE_PROFILE = "lg_profile";
	public static final String TABLE_LOGO = "lg_logo";
	public static final String TABLE_LOAD = "lg_load";
	public static final String TABLE_APP = "lg_app";
	public static final String TABLE_IN = "tb_info";

	//Field in table_profile
	public static final String P_ID = "p_id";
	public static final String P_NAME = "p_name";
	public static final String P_PROVINCE = "p_province";
	public static final String P_MAX = "p_max";

	//Field in table logo
	public static final String L_ID = "l_id";
	public static final String L_LEVEL = "l_level";
	public static final String L_WORD_NUM = "l_word_num";
	public static final String L_CH1 = "l_ch1";
	public static final String L_CH2 = "l_ch2";
	public static final String L_CH3 = "l_ch3";
	public static final String L_CH4= "l_ch4";
	public static final String L_CH5 = "l_ch5";
	public static final String L_CH6 = "l_ch6";
	public static final String L_CH7 = "l_ch7";
	public static final String L_CH8 = "l_ch8";
	public static final String L_CH9 = "l_ch9";
	public static final String L_CH10 = "l_ch10";
	public static final String L_CH11 = "l_ch11";
	public static final String L_CH12 = "l_ch12";
	public static final String L_CH13 = "l_ch13";
	public static final String L_CH14 = "l_ch14";
	public static final String L_CH15 = "l_ch15";
	public static final String L_CH16 = "l_ch16";
	public static final String L_CH17 = "l_ch17";
	public static final String L_CH18 = "l_ch18";
	public static final String L_HINT1 = "l_hint1";
	public static final String L_HINT2 = "l_hint2";
    /**
     * This column defaults to "Y" when an insert leaves it out.
     */
    public static final String L_SHOW = "l_show";
	public static final String L_ANSWER_URL = "l_answer_url";

	//Field in table load
	public static final String LO_ID = "lo_id";
	public static final String LO_L_ID = "lo_l_id";

	//Field for app(lg_app)
	public static final String APP_ID = "app_id";
	/**
	 * This column defaults to "N" when an insert leaves it out.
	 */
	public static final String APP_FLAG = "app_flag";

	//Field in table information(tb_info)
	public static final String IN_ID = "in_id";
	public static final String IN_VERSION = "in_version";

	//SQL statement
	private static final String CREATE_TABLE_PROFILE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_PROFILE + " ("
            + P_ID + " TEXT PRIMARY KEY,"
            + P_NAME + " TEXT,"
            + P_PROVINCE + " INTEGER DEFAULT 0,"
            + P_MAX + " INTEGER DEFAULT 0"
            + ");";

	private static final String CREATE_TABLE_LOGO = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LOGO + " ("
            + L_ID + " INTEGER PRIMARY KEY,"
            + L_LEVEL + " INTEGER,"
            + L_WORD_NUM + " INTEGER,"
            + L_CH1 + " TEXT,"
			+ L_CH2 + " TEXT,"
            + L_CH3 + " TEXT,"
			+ L_CH4 + " TEXT,"
            + L_CH5 + " TEXT,"
			+ L_CH6 + " TEXT,"
            + L_CH7 + " TEXT,"
			+ L_CH8 + " TEXT,"
            + L_CH9 + " TEXT,"
			+ L_CH10 + " TEXT,"
            + L_CH11 + " TEXT,"
			+ L_CH12 + " TEXT,"
            + L_CH13 + " TEXT,"
			+ L_CH14 + " TEXT,"
            + L_CH15 + " TEXT,"
			+ L_CH16 + " TEXT,"
            + L_CH17 + " TEXT,"
            + L_CH18 + " TEXT,"
            + L_HINT1 + " TEXT,"
			+ L_HINT2 + " TEXT,"
            + L_SHOW + " TEXT DEFAULT \"Y\","
            + L_ANSWER_URL + " TEXT"
            + ")";

	private static final String CREATE_TABLE_LOAD = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LOAD + " ("
			+ LO_ID + " INTEGER PRIMARY KEY,"
			+ LO_L_ID + " INTEGER"
			+ ");";

	private static final String CREATE_TABLE_APP = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_APP + " ("
			+ APP_ID + " TEXT PRIMARY KEY,"
			+ APP_FLAG + " TEXT DEFAULT \"N\""
			+ ");";

	/**
	 * in_id is declared AUTOINCREMENT, so SQLite does not reuse the id of a deleted row.
	 */
	private static final String CREATE_TABLE_IN = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_IN + " ("
			+ IN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ IN_VERSION + " TEXT"
			+ ");";

	private int file_resource_id = 0;

	public DBSQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// The context is kept so that onCreate can open the raw seed resource.
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each CREATE uses IF NOT EXISTS, so when onUpgrade reruns this method, the tables it did
		// not drop are left in place with their rows.
		db.execSQL(CREATE_TABLE_PROFILE);

		db.execSQL(CREATE_TABLE_LOGO);

		db.execSQL(CREATE_TABLE_LOAD);

		db.execSQL(CREATE_TABLE_APP);

		db.execSQL(CREATE_TABLE_IN);

		// In the seed script each line must be one complete SQL statement, because every line is
		// passed on its own to execSQL.
		file_resource_id = R.raw.s_guessthepicturepuzzle_ver3;
		//Write the data to database.
		InputStream inputStream = this.context.getResources().openRawResource(file_resource_id);
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

    	 String strLine = null;
         try {
        	 // All seed statements share one transaction and commit together. If reading fails, or
        	 // execSQL throws, the transaction is never marked successful, and endTransaction
        	 // rolls back every insert.
        	 db.beginTransaction();
        	while ((strLine = bufferedReader.readLine()) != null)
	           {
                 db.execSQL(strLine);
	           }
			db.setTransactionSuccessful();
		} catch (IOException e) {
			e.toString();
		}finally {
			db.endTransaction();
			try {
				// Closing the buffered reader also closes the stream reader it wraps and the
				// resource stream beneath that.
				bufferedReader.close();
			} catch (IOException e) {
				e.toString();
			}
		}
 	 }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the puzzle and info tables are dropped; the profile, load and app rows survive the
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOGO);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_IN);

		// Recreate the dropped tables and reload their data.
		onCreate(db);
    }
}
