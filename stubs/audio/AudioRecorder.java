// Stand-in for a library internal (audio recorder plugin): an encoder thread with its format, codec
// and sink.
package audio;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;

import sinks.AudioSink;

public abstract class AudioRecorder extends HandlerThread {
    public MediaFormat format;
    public float bytesPerMicrosecond;
    public String codecName;
    public SinkFactory sinkFactory;
    public Config config;
    public MediaCodec codec;
    public AudioSink sink;

    public AudioRecorder(String name) {
        super(name);
    }

    public abstract void onError(Exception error);

    public interface SinkFactory {
        AudioSink create(int sinkId) throws Exception;
    }

    public static class Config {
        public int sinkId;
    }
}
