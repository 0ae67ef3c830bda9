// Stand-in for a library internal (androidx.sqlite): a SupportSQLiteDatabase.
package F1;

public interface a_2 {
}
