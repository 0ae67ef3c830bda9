// Stand-in for a library internal (audio encoding): an encoder that is started (b) and fed PCM (a).
package E4;

public interface a_2 {
    void b();

    void a(byte[] chunk);
}
