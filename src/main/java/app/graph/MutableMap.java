/*
 * Write-only map interface that stores a value under a key.
 */
package app.graph;

public interface MutableMap {
  void put(Object key, Object value);
}
