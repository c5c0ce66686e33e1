/*
 * Keeps a boolean per key in entry objects and falls back to a default for keys with no entry. A
 * version counter is raised by every setDefault call and stamped on each entry when it is written.
 * An entry whose stamp is older than the current version reads as the new default. Changing the
 * default therefore resets all earlier values at once without visiting them.
 */
package app.support;

/**
 * Basic NodeMap-like implementation which provides boolean values.
 */
public final class BooleanMap implements app.graph.BooleanMapper, app.graph.DoubleMapper {
  /**
   * Current generation; only entries carrying this value count as set.
   */
  private int version;
  private final app.graph.NodeList entries;
  private final app.graph.MutableMap map;
  private boolean defaultValue;
  private Boolean defaultBoxed;

  public BooleanMap(app.graph.ObjectMap map, boolean defaultValue) {
    this(map, map, defaultValue);
  }

  public BooleanMap(app.graph.NodeList nl, app.graph.MutableMap map,
                    boolean defaultValue) {
    this.entries = nl;
    this.map = map;
    setDefault(defaultValue);
  }

  public void setDefault(boolean defaultValue) {
    this.defaultValue = defaultValue;
    defaultBoxed = defaultValue ? Boolean.TRUE : Boolean.FALSE;
    // Makes every entry written before this call stale.
    ++version;
  }

  public Object get(Object key) {
    MapEntry n = (MapEntry) entries.get(key);
    if (n == null) {
      return defaultBoxed;
    }
    // Stale entry written before the latest setDefault, so the default wins.
    if (n.version != version) {
      return defaultBoxed;
    }
    return n.value ? Boolean.TRUE : Boolean.FALSE;
  }

  public void set(Object key, Object value) {
    setBool(key, ((Boolean) value).booleanValue());
  }

  public boolean getBool(Object key) {
    MapEntry n = (MapEntry) entries.get(key);
    if (n == null) {
      return defaultValue;
    }
    if (n.version != version) {
      return defaultValue;
    }
    return n.value;
  }

  /**
   * Only boolean and object access is supported; numeric accessors always throw.
   */
  public double getDouble(Object key) {
    throw new UnsupportedOperationException();
  }

  public int getInt(Object key) {
    throw new UnsupportedOperationException();
  }

  public void setBool(Object key, boolean value) {
    final MapEntry n = (MapEntry) entries.get(key);
    if (n == null) {
      MapEntry nn = new MapEntry();
      nn.value = value;
      nn.version = version;
      // New entries are put into map but looked up through entries; with the single-argument
      // constructor both are the same object.
      map.put(key, nn);
      return;
    }
    n.value = value;
    n.version = version;
  }

  public void setDouble(Object key, double value) {
    throw new UnsupportedOperationException();
  }

  public void setInt(Object key, int value) {
    throw new UnsupportedOperationException();
  }
}
