package app.billing;

/**
 * Named settings handed to each receiver.
 */
public final class Settings {
  public final String name;

  public Settings(String name) {
    this.name = name;
  }
}
