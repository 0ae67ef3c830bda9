// Stand-in for a library internal (media decoder): the type a decoder's queueInputBuffer takes.
package decoding;

public interface InputBuffer {
}
