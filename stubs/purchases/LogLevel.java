// Stand-in for a library internal (purchases SDK): log levels, from the most verbose.
package purchases;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
