package app.support;

/**
 * Moves the data of one key between {@link GlobalProperties} and its user.
 */
public interface Listener {
  /**
   * Sets the user's data up from the properties.
   */
  void onSet(Object key, GlobalProperties properties, Converter converter);

  /**
   * Grabs the user's data into the properties.
   */
  void onGet(Object key, GlobalProperties properties, Converter converter);
}
