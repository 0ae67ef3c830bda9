// Stand-in for a library internal (media player): holds the sink (h) that receives values.
package G0;

public class d_2 {
    public Sink h;

    public interface Sink {
        void a(d0.e0_2 value);
    }
}
