/*
 * Writes property change events onto a bean through reflection. The event's property name is
 * looked up among the binder's descriptors, and the new value is parsed from a string into the
 * setter's parameter type by the converter. The result is then passed to the descriptor's write
 * method. Reflection failures during the call are logged rather than rethrown to the event source.
 */
package app.support;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

final class BeanPropertySync implements PropertyChangeListener {
  private Object bean;
  private Map map;
  private Converter converter;
  private final BeanBinder binder;

  BeanPropertySync(BeanBinder beanBinder, Object bean, Map properties, Converter converter) {
    this.binder = beanBinder;
    this.bean = bean;
    this.converter = converter;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    final String propertyName = evt.getPropertyName();
    final PropertyDescriptor property =
        (PropertyDescriptor) BeanBinder.descriptors(binder).get(propertyName);
    // Events for names with no descriptor in the binder are ignored.
    if (property != null) {
      final Object newValue = evt.getNewValue();
      final Method m = property.getWriteMethod();
      final Class[] type = m.getParameterTypes();
      // The converter decides the target type from the setter's single parameter; a null parse
      // result leaves the bean property unchanged.
      final Object val = converter.parse((String) newValue, type[0]);

      try {
        if (val != null) {
          m.invoke(bean, new Object[]{val});
        } // else skip the set operation
      } catch (final InvocationTargetException e) {
        Log.log(e);
      } catch (final IllegalAccessException e) {
        Log.log(e);
      } catch (final IllegalArgumentException e) {
        Log.log(e);
      }
    }

  }
}
