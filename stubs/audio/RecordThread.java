// Stand-in for a library internal (audio recorder plugin): a recorder running on its own thread.
package audio;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RecordThread {
    public Object a;
    public Listener b;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final Semaphore e = new Semaphore(0);
    public Object g;
    public audio.PcmReader h;

    public abstract boolean a();

    public abstract void b();

    public abstract EncoderFactory encoderFactory();

    public abstract void d(audio.PcmReader reader, audio.PcmEncoder encoder);

    public interface EncoderFactory {
        kotlin.Pair v(Object config, RecordThread recorder);
    }

    public interface StateSink {
        void R(audio.RecordState state);
    }

    public abstract static class Listener {
        public StateSink a;

        public abstract void j(Exception error);
    }
}
