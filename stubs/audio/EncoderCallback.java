// Stand-in for a library internal (audio recorder plugin): the encoder's codec callback; codec errors
// go to the recorder.
package audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class EncoderCallback extends MediaCodec.Callback {
    public final AudioRecorder recorder;

    public EncoderCallback(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException error) {
        recorder.onError(error);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    }
}
