// Stand-in for a library internal: a logger by level.
package logging;

public interface Logger {
    void logVerbose(String tag, String msg);

    void logDebug(String tag, String msg);

    void logInfo(String tag, String msg);

    void warn(String tag, String msg);

    void logError(String msg, Throwable t);
}
