/*
 * Interface for storing a boolean value under an object key.
 */
package app.graph;

public interface BooleanMapper {
  void setBool(Object key, boolean value);
}
