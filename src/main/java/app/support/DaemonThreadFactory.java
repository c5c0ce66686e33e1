/*
 * Wraps the default executor thread factory and marks each new thread as a daemon, so these
 * threads do not keep the JVM alive.
 */
package app.support;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

class DaemonThreadFactory implements ThreadFactory {
  private final ThreadFactory delegate = Executors.defaultThreadFactory();

  public Thread newThread(Runnable r) {
    Thread t = delegate.newThread(r);
    t.setDaemon(true);
    return t;
  }
  
}
