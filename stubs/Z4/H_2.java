// Stand-in for a purchases library internal: its log handler and a time helper.
package Z4;

import android.util.Log;

import java.util.Date;

public final class H_2 extends P4.Y_2 {
    public static final H_2 a = new H_2();

    public static long b(Date start, Date end) {
        return end.getTime() - start.getTime();
    }

    public static void g(purchases.PurchasesError error) {
        a.f(error.a + ": " + error.b, null);
    }

    public void j(String tag, String message) {
        Log.d(tag, message);
    }

    public void n(String tag, String message) {
        Log.i(tag, message);
    }

    public void a(String tag, String message) {
        Log.w(tag, message);
    }

    public void f(String message, Throwable error) {
        Log.e("[Purchases] - ERROR", message, error);
    }
}
