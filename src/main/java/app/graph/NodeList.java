/*
 * Read interface that returns the value stored for a key.
 */
package app.graph;

public interface NodeList {
  Object get(Object key);
}
