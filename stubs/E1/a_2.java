// Stand-in for a library internal (androidx.sqlite): a connection to an SQLite database.
package E1;

public interface a_2 {
}
