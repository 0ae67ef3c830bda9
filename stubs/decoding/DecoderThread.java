// Stand-in for a library internal (media decoder): the decoder's own thread, decoding until released or failed.
package decoding;

public final class DecoderThread extends Thread {
    public final decoder.SimpleDecoder decoder;

    public DecoderThread(decoder.SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public void run() {
        try {
            while (decoder.decodeNextBuffer()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
