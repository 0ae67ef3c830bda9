// Stand-in for a media library internal: a group of tracks (a is the track count).
package d0;

public final class T_2 {
    public final int a;

    public T_2(int length) {
        this.a = length;
    }
}
