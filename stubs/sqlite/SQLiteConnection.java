// Stand-in for a library internal (androidx.sqlite): a connection to an SQLite database.
package sqlite;

public interface SQLiteConnection {
}
