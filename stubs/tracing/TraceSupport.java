// Stand-in for a library internal (tracing): trace flags.
package tracing;

public final class TraceSupport {
    public static int flags;

    private TraceSupport() {
    }
}
