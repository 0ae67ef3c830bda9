// Stand-in for a library internal (androidx.room): a connection that wraps a SupportSQLiteDatabase.
package sqlite;

public class SupportSQLiteConnection implements sqlite.SQLiteConnection {
    public final sqlite.SupportSQLiteDatabase a;

    public SupportSQLiteConnection(sqlite.SupportSQLiteDatabase db) {
        this.a = db;
    }
}
