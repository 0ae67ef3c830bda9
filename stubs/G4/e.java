// Stand-in for a library internal (audio recorder plugin): a recorder running on its own thread.
package G4;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class e {
    public Object a;
    public Listener b;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final Semaphore e = new Semaphore(0);
    public Object g;
    public B4.d_2 h;

    public abstract boolean a();

    public abstract void b();

    public abstract EncoderFactory c();

    public abstract void d(B4.d_2 reader, E4.a_2 encoder);

    public interface EncoderFactory {
        kotlin.Pair v(Object config, e recorder);
    }

    public interface StateSink {
        void R(B4.f_2 state);
    }

    public abstract static class Listener {
        public StateSink a;

        public abstract void j(Exception error);
    }
}
