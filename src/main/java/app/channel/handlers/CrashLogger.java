package app.channel.handlers;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.io.PrintWriter;
import java.io.StringWriter;


/**
 * Stores the first lines of an uncaught exception's stack trace in the diagnostics
 * preferences, then passes the exception on to the previous handler.
 */
public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    /**
     * Diagnostics are written through this controller and land under the "lastCrash" key.
     */
    public final RokidBridgeController bridge;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashLogger(RokidBridgeController bridge, Thread.UncaughtExceptionHandler previousHandler) {
        this.bridge = bridge;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        RokidBridgeController bridge = this.bridge;

        // Any failure while building or saving the record is swallowed, so the previous handler
        // still gets the original exception.
        try {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();

            // First 10 lines of the trace, joined into one line
            String firstLines = CollectionsKt.joinToString(
                    CollectionsKt.take(SequencesKt.toList(StringsKt.lineSequence(trace)), 10),
                    " | ", "", "", -1, "...", null);

            // Reads as "thread=main " followed by the trace lines separated by " | ".
            String value = "thread=" + thread.getName() + " " + firstLines;
            bridge.writeDiagnostic("lastCrash", value);
        } catch (Throwable ignored) { }

        // When there was no previous default handler, the exception stops here once it has been
        // recorded.
        Thread.UncaughtExceptionHandler handler = previousHandler;
        if (handler != null) handler.uncaughtException(thread, throwable);
    }
}
