package app.billing;

/**
 * Takes delivery of a settings name together with its sink and extras.
 */
public interface Receiver {
  void deliver(String name, Sink sink, Extras extras);
}
