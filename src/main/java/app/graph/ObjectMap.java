package app.graph;

/**
 * A map that can be read and written.
 */
public interface ObjectMap extends NodeList, MutableMap {
  void set(Object key, Object value);
}
