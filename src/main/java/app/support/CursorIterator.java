/*
 * Adapts an array cursor to Iterator: hasNext asks whether the cursor is valid, and next returns
 * the current element before advancing. Removal is always refused.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that moves the cursor it wraps.
 */
class CursorIterator implements Iterator {
  private final app.graph.ArrayCursor cursor;

  CursorIterator(app.graph.ArrayCursor cursor) {
    this.cursor = cursor;
  }

  public boolean hasNext() {
    return cursor.valid();
  }

  public Object next() {
    if (!cursor.valid()) {
      throw new NoSuchElementException();
    }
    // The element is read before the cursor moves, so next returns the one that was valid when
    // called.
    final Object current = cursor.current();
    cursor.next();
    return current;
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }
}
