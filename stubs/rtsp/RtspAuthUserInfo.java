// Stand-in for a library internal: the user name and password from a URI's user info.
package rtsp;

public final class RtspAuthUserInfo {
    public final String username;
    public final String password;

    public RtspAuthUserInfo(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
