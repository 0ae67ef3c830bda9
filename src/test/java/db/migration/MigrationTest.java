/*
 * Checks that a Migration given a SupportSQLiteConnection wrapping a database passes that same
 * database to the overridden migrate(database), and that a connection of any other kind, with no
 * override for it, throws NotImplementedError.
 */
package db.migration;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MigrationTest {
    @Test
    public void wrappedConnectionReachesTheDatabaseOverload() {
        sqlite.SupportSQLiteDatabase db = new sqlite.SupportSQLiteDatabase() { };
        sqlite.SupportSQLiteDatabase[] seen = new sqlite.SupportSQLiteDatabase[1];
        new Migration(1, 2) {
            @Override
            public void migrate(sqlite.SupportSQLiteDatabase database) {
                seen[0] = database;
            }
        }.migrate(new sqlite.SupportSQLiteConnection(db));
        assertSame(db, seen[0]);
    }

    @Test(expected = kotlin.NotImplementedError.class)
    public void otherConnectionsNeedAnOverride() {
        new Migration(1, 2) { }.migrate(new sqlite.SQLiteConnection() { });
    }
}
