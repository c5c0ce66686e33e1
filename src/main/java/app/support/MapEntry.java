package app.support;

/**
 * A stored boolean of a {@link BooleanMap}, stamped with the map's version when it was set.
 */
final class MapEntry {
  int version;
  boolean value;
}
