package app.support;

import java.util.Collection;

/**
 * A cursor over the elements that a collection holds when the cursor is made.
 */
class CollectionCursor implements app.graph.ArrayCursor {
  private final Object[] elements;
  private int index;

  CollectionCursor(Collection collection) {
    elements = collection.toArray();
  }

  public int size() {
    return elements.length;
  }

  public boolean valid() {
    return index < elements.length;
  }

  public Object current() {
    return elements[index];
  }

  public void next() {
    index++;
  }
}
