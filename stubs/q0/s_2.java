// Stand-in for a library internal: a media source that holds its bridge (c).
package q0;

public class s_2 {
    public l_2 c;
}
