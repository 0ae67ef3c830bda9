// Stand-in for a library internal (futures): makes a future and hands its completer to the resolver.
package g;

public final class b_2 {
    private b_2() {
    }

    public static P4.R0_2 c(int responseCode, String message) {
        return new P4.R0_2(P4.S0_2.UnknownError, message + " (" + responseCode + ")");
    }

    public static w.k_2 n(w.i_2 resolver) {
        w.k_2 future = new w.k_2();
        resolver.i(new w.h_2(future.b));
        return future;
    }
}
