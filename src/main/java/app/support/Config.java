package app.support;

/**
 * Package-wide switch read by the copy, map, cursor and properties code; it stays false.
 */
final class Config {
  static boolean enabled;

  private Config() {
  }
}
