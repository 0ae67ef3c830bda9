// Stand-in for a library internal (work): one request to start a work spec's generation.
package Z1;

public class j {
    public final g2.j a;

    public j(g2.j workId) {
        this.a = workId;
    }
}
