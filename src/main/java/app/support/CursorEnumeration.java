package app.support;

import java.util.Enumeration;

/**
 * A cursor seen as an enumeration and as an iterator.
 */
class CursorEnumeration extends CursorIterator implements Enumeration {
  CursorEnumeration(app.graph.ArrayCursor cursor) {
    super(cursor);
  }

  public boolean hasMoreElements() {
    return hasNext();
  }

  public Object nextElement() {
    return next();
  }
}
