// Stand-in for a library internal (androidx.sqlite): a SupportSQLiteDatabase.
package sqlite;

public interface SupportSQLiteDatabase {
}
