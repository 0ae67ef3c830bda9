// Stand-in for a library internal: the user name and password from a URI's user info.
package B4;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String username, String password) {
        this.a = username;
        this.b = password;
    }
}
