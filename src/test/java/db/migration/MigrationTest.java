package db.migration;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MigrationTest {
    @Test
    public void wrappedConnectionReachesTheDatabaseOverload() {
        F1.a_2 db = new F1.a_2() { };
        F1.a_2[] seen = new F1.a_2[1];
        new Migration(1, 2) {
            @Override
            public void migrate(F1.a_2 database) {
                seen[0] = database;
            }
        }.migrate(new z1.a_2(db));
        assertSame(db, seen[0]);
    }

    @Test(expected = kotlin.NotImplementedError.class)
    public void otherConnectionsNeedAnOverride() {
        new Migration(1, 2) { }.migrate(new E1.a_2() { });
    }
}
