package app.support;

import java.util.Map;

/**
 * A {@link app.graph.ObjectMap} implementation
 * and {@link app.graph.BooleanMapper}
 * and {@link app.graph.DoubleMapper}
 * which is backed by a simple {@link Map}
 */
class MapBackedProperties 
extends
MapWrapper
implements 
app.graph.ObjectMap, 
app.graph.BooleanMapper, 
app.graph.DoubleMapper {

  MapBackedProperties(Map map) {
    super(map);
  }

  /**
   * Writes go straight to the wrapped map. Numbers are boxed, and booleans map to the shared
   * Boolean constants.
   */
  public void set(Object key, Object val) {
    map.put(key, val);
  }

  public void setInt(Object key, int val) {
    map.put(key, new Integer(val));
  }

  public void setDouble(Object key, double val) {
    map.put(key, new Double(val));
  }

  public void setBool(Object key, boolean val) {
    map.put(key, val ? Boolean.TRUE : Boolean.FALSE);
  }
}
