// Stand-in for a media library internal: an audio service holding its config in b.
package Y4;

public class d_2 {
    public Object b;
}
