// Stand-in for a library internal (media metadata): a sample rate (e) and a sample count (j).
package I0;

public class w_2 {
    public long e;
    public long j;
}
