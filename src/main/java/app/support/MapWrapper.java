package app.support;

import java.util.Map;

/**
 * Reads and writes go straight to the wrapped map.
 */
class MapWrapper {
  final Map map;

  MapWrapper(Map map) {
    this.map = map;
  }

  public Object get(Object key) {
    return map.get(key);
  }

  public void put(Object key, Object value) {
    map.put(key, value);
  }
}
