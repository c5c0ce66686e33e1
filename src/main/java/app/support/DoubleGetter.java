package app.support;

/**
 * Read half of {@link DoubleProperty}.
 */
public interface DoubleGetter {
  double getDouble();
}
