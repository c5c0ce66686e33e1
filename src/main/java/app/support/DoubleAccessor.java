package app.support;

/**
 * Interface for accessing a property/attribute
 * that exhibits a double value.
 */
public interface DoubleAccessor {
  /**
   * Write half only; reading comes from DoubleGetter, which DoubleProperty combines with this.
   */
  void setDouble(double d);
  void setDefault(double d);
}
