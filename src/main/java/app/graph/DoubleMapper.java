/*
 * Interface for storing a double value under an object key.
 */
package app.graph;

public interface DoubleMapper {
  void setDouble(Object key, double value);
}
