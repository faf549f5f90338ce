/*
 * Opens the servers.db SQLite file at schema version 1 and creates the server table from
 * ServerTable's statement on first use.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database, holding the "server" table; one instance per process. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        super(context, "servers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ServerTable.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every cached row and rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS server");
        onCreate(db);
    }
}
