/*
 * Checked base exception for decoder failures; concrete subclasses supply the message, the cause,
 * or both.
 */
package decoder;

public abstract class DecoderException extends Exception {
  public DecoderException(String message) {
    super(message);
  }

  public DecoderException(String message, Throwable cause) {
    super(message, cause);
  }

  public DecoderException(Throwable cause) {
    super(cause);
  }
}
