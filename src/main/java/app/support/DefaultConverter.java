package app.support;

import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

/**
 * Converts through the property editors that {@link PropertyEditorManager} finds for a type:
 * primitives, their wrappers and String among them.
 */
public final class DefaultConverter implements Converter {
  private DefaultConverter() {
  }

  static DefaultConverter create() {
    return new DefaultConverter();
  }

  public Object parse(String text, Class type) {
    final PropertyEditor editor = PropertyEditorManager.findEditor(type);
    if (editor == null) {
      return null;
    }
    try {
      editor.setAsText(text);
      return editor.getValue();
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  public String format(Object value, Class type) {
    final PropertyEditor editor = PropertyEditorManager.findEditor(type);
    if (editor == null) {
      return String.valueOf(value);
    }
    editor.setValue(value);
    return editor.getAsText();
  }
}
