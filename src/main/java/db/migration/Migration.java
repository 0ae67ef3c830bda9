/*
 * Describes one schema step from startVersion to endVersion, with the upgrade logic left to
 * subclasses. The connection overload unwraps a SupportSQLiteConnection and hands its db to the
 * database overload. The base database overload always throws NotImplementedError, so a subclass
 * must override whichever overload its driver path reaches.
 */
package db.migration;

import kotlin.jvm.internal.Intrinsics;

public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    /**
     * Both versions are stored as given, with no check on their order or range.
     */
    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate(sqlite.SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only a SupportSQLiteConnection is unwrapped, to its database. Any other connection type throws
        // unless this overload is overridden.
        if (!(connection instanceof sqlite.SupportSQLiteConnection)) {
            throw new kotlin.NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate(((sqlite.SupportSQLiteConnection) connection).db);
    }

    public void migrate(sqlite.SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        throw new kotlin.NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
