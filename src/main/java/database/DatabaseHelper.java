package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The calculator's SQLite store. Two match-name tables (one per calculator) and two detail tables
 * whose rows are read back by column position, so the column order below is fixed.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "obtalix_calculator.db";
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE PlayObtaLixMatchName (ID INTEGER PRIMARY KEY AUTOINCREMENT, TEAM1 TEXT, TEAM2 TEXT, DATE TEXT)");
        db.execSQL("CREATE TABLE SessionMatchName (ID INTEGER PRIMARY KEY AUTOINCREMENT, TEAM1 TEXT, TEAM2 TEXT, DATE TEXT)");
        db.execSQL("CREATE TABLE PlayObtaLixMatchDetail (ID INTEGER PRIMARY KEY AUTOINCREMENT, PID INTEGER, RATE TEXT, AMOUNT TEXT,"
                + " KHAI_LAGAI TEXT, TEAM TEXT, FST_TEAM_AMMOUNT INTEGER, SEC_TEAM_AMMOUNT INTEGER, DRAW INTEGER)");
        db.execSQL("CREATE TABLE SessionMatchDetail (ID INTEGER PRIMARY KEY AUTOINCREMENT, PID INTEGER, OVER TEXT, MATCH_SCORE TEXT,"
                + " YOUR_BID TEXT, AMOUNT TEXT, UP_DOWN TEXT, WIN_LOSS_AMOUNT INTEGER, WIN_LOSS TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS PlayObtaLixMatchName");
        db.execSQL("DROP TABLE IF EXISTS SessionMatchName");
        db.execSQL("DROP TABLE IF EXISTS PlayObtaLixMatchDetail");
        db.execSQL("DROP TABLE IF EXISTS SessionMatchDetail");
        onCreate(db);
    }

    /** Team-1 book total of a Khai/Lagai match: the sum of FST_TEAM_AMMOUNT, 0 when it has no rows. */
    public int getFirstTotal(int pid) {
        return sum("SELECT SUM(FST_TEAM_AMMOUNT) FROM PlayObtaLixMatchDetail WHERE PID = ?", pid);
    }

    /** Team-2 book total of a Khai/Lagai match: the sum of SEC_TEAM_AMMOUNT, 0 when it has no rows. */
    public int getSecondTotal(int pid) {
        return sum("SELECT SUM(SEC_TEAM_AMMOUNT) FROM PlayObtaLixMatchDetail WHERE PID = ?", pid);
    }

    /** Signed win/loss total of a session match, 0 when it has no rows. */
    public Integer getSessionTotal(int pid) {
        return sum("SELECT SUM(WIN_LOSS_AMOUNT) FROM SessionMatchDetail WHERE PID = ?", pid);
    }

    /** The session screen's profit/loss figure; the same sum as getSessionTotal. */
    public Integer getProfitLoss(int pid) {
        return getSessionTotal(pid);
    }

    private int sum(String sql, int pid) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(pid)});
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
