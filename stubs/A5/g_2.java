// Stand-in for a library internal (block store): clears its cached user id.
package A5;

public class g_2 {
    public String cachedUserId;

    public void c() {
        cachedUserId = null;
    }
}
