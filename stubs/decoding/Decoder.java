// Stand-in for a library internal (serialization): reports a decoding failure.
package decoding;

public interface Decoder {
    Object throwUnchecked(Failure failure);
}
