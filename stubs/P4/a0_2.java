// Stand-in for a library internal: the purchases SDK's log level, lowest first.
package P4;

public enum a0_2 {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
