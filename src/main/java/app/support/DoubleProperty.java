package app.support;

/**
 * Interface for accessing a property/attribute
 * that exhibits a double value.
 */
public interface DoubleProperty extends DoubleGetter, DoubleAccessor {
}
