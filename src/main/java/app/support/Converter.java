package app.support;

/**
 * Converts property values between their text and their type.
 */
public interface Converter {
  /**
   * @return the value of <code>type</code> that <code>text</code> stands for, or null where the
   * text does not parse.
   */
  Object parse(String text, Class type);

  String format(Object value, Class type);
}
