// Stand-in for the foreground-task library's record of who started the task; Dart gets the ordinal.
package origin;

public enum StartOrigin {
    DEVELOPER,
    SYSTEM
}
