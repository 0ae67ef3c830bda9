// Stand-in for a component library internal: supplies the user agent string that heartbeats are filed under.
package useragent;

public interface HeartbeatInfo {
    String getUserAgent();
}
