// Stand-in for a library internal (subtitles): the extractor's samples (c), seek time (j) and output (f).
package f1;

public class i_2 {
    public final java.util.List<h_2> c = new java.util.ArrayList<>();
    public long j = -9223372036854775807L;
    public final java.util.List<h_2> output = new java.util.ArrayList<>();

    public void f(h_2 sample) {
        output.add(sample);
    }
}
