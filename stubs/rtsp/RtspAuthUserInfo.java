// Stand-in for a library internal: the user name and password from a URI's user info.
package rtsp;

public final class RtspAuthUserInfo {
    public final String a;
    public final String b;

    public RtspAuthUserInfo(String username, String password) {
        this.a = username;
        this.b = password;
    }
}
