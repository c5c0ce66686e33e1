/*
 * Prints a throwable's stack trace to standard error.
 */
package app.support;

final class Log {
  private Log() {
  }

  static void log(Throwable t) {
    t.printStackTrace();
  }
}
