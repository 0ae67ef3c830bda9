// Stand-in for a library internal (work): tells the processor's listeners that a work run ended without rescheduling.
package Z1;

public class d_2 implements Runnable {
    public final int a;
    public final e b;
    public final g2.j c;

    public d_2(int kind, e processor, g2.j workId) {
        this.a = kind;
        this.b = processor;
        this.c = workId;
    }

    @Override
    public void run() {
        synchronized (b.k) {
            for (Object listener : b.j) {
                ((b_2) listener).a(c, false);
            }
        }
    }
}
