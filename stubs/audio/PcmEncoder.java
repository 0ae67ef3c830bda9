// Stand-in for a library internal (audio encoding): an encoder that is started (b) and fed PCM (a).
package audio;

public interface PcmEncoder {
    void b();

    void a(byte[] chunk);
}
