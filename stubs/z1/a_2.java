// Stand-in for a library internal (androidx.room): a connection that wraps a SupportSQLiteDatabase.
package z1;

public class a_2 implements E1.a_2 {
    public final F1.a_2 a;

    public a_2(F1.a_2 db) {
        this.a = db;
    }
}
