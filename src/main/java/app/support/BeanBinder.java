package app.support;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the writable properties of a bean class in step with the properties of the same names in
 * a {@link GlobalProperties}.
 */
public final class BeanBinder {
  private final Map descriptors = new HashMap();

  public BeanBinder(Class beanClass) throws IntrospectionException {
    final PropertyDescriptor[] all = Introspector.getBeanInfo(beanClass).getPropertyDescriptors();
    for (int i = 0; i < all.length; i++) {
      if (all[i].getWriteMethod() != null) {
        descriptors.put(all[i].getName(), all[i]);
      }
    }
  }

  static Map descriptors(BeanBinder binder) {
    return binder.descriptors;
  }

  /**
   * From now on, a change of a property named as one of the bean's sets the bean's property.
   * @return the listener registered on <code>properties</code>, to remove it again.
   */
  public PropertyChangeListener bind(Object bean, GlobalProperties properties) {
    final PropertyChangeListener sync =
        new BeanPropertySync(this, bean, properties, properties.getConverter());
    properties.addPropertyChangeListener(sync);
    return sync;
  }
}
