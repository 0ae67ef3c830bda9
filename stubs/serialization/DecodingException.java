// Stand-in for a library internal: JSON that does not fit the expected shape.
package serialization;

public class DecodingException extends IllegalArgumentException {
    public DecodingException(String message) {
        super(message);
    }
}
