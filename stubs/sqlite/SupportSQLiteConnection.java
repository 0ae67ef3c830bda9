// Stand-in for a library internal (androidx.room): a connection that wraps a SupportSQLiteDatabase.
package sqlite;

public class SupportSQLiteConnection implements SQLiteConnection {
    public final SupportSQLiteDatabase db;

    public SupportSQLiteConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }
}
