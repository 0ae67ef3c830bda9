// Stand-in for a datatransport internal: the SQLite event store.
package F2;

import transport.StoreFunction;
import transport.EventStoreConfig;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.function.Supplier;

public class h_2 {
    public static final transport.Encoding f = new transport.Encoding("proto");
    public final SQLiteDatabase database;
    public final EventStoreConfig d;
    public final Clock b;
    public final Supplier e;

    public h_2(SQLiteDatabase database, EventStoreConfig limits, Clock clock, Supplier packageName) {
        this.database = database;
        this.d = limits;
        this.b = clock;
        this.e = packageName;
    }

    public SQLiteDatabase a() {
        return database;
    }

    // The id of the stored transport context row, or null.
    public static Long e(SQLiteDatabase database, transport.TransportContext context) {
        String extras = context.extras == null ? null : Base64.encodeToString(context.extras, 0);
        String selection = extras == null ? "backend_name = ? and priority = ? and extras is null" : "backend_name = ? and priority = ? and extras = ?";
        String[] args = extras == null ? new String[]{context.a, String.valueOf(transport.PriorityMapping.toInt(context.c))} : new String[]{context.a, String.valueOf(transport.PriorityMapping.toInt(context.c)), extras};
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection, args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    // Adds count drops of the given reason for a log source.
    public void i(long count, B2.c_2 reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", Integer.valueOf(reason.ordinal()));
        values.put("events_dropped_count", Long.valueOf(count));
        // This stub inserts a new row on every call. The datatransport event store instead adds
        // the count to any existing row for the same log source and reason, and inserts a row only
        // when none exists.
        database.insert("log_event_dropped", null, values);
    }

    // Runs the function on the database inside one transaction.
    public Object g(StoreFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    // Runs the section inside one transaction.
    public Object m(transport.CriticalSection section) {
        database.beginTransaction();
        try {
            Object result = section.d();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public interface Clock {
        long h();
    }
}
