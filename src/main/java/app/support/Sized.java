package app.support;

/**
 * Simple protocol for retrieving the size of an object.
 */
public interface Sized {
  /**
   * Gets the size of this objects.
   * @return the size
   */
  public int size();
}
