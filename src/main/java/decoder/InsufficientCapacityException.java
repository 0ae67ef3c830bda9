package decoder;

/**
 * Thrown when an input buffer must grow but its replacement mode forbids it.
 */
public final class InsufficientCapacityException extends IllegalStateException {
  public InsufficientCapacityException(String message) {
    super(message);
  }
}
