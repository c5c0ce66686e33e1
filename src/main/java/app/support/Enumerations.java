package app.support;

import java.util.Collection;
import java.util.Iterator;

/**
 * Utility class for helping with cursor interfaces.
 */
public final class Enumerations {
  // not instantiable
  private Enumerations() {
  }

  /**
   * Copies the contents of a cursor into an array that may be allocated externally.
   *
   * @param ae the array cursor to traverse
   * @param result the (previously allocated) array to be populated;
   * allocated if <code>null</code>
   * @return the array that has been populated, either <code>result</code>
   * or an array with the size of the given cursor.
   */
  public static Object[] toArray(app.graph.ArrayCursor ae, Object[] result) {
// Reads from the cursor's current position and advances it to the end, so the cursor is consumed.
// With a null result the array is sized from ae.size(). A supplied array shorter than the
// remaining elements throws ArrayIndexOutOfBoundsException. Slots beyond the last element are left
// untouched; for example, a 5-slot array with 3 elements keeps slots 3 and 4 as they were.
    if (result == null) {
      result = new Object[ae.size()];
    }
    int index = 0;
    while (ae.valid()) {
      result[index++] = ae.current();
      ae.next();
    }
    return result;
  }

  /**
   * Returns an array cursor that is backed by the Collection given in <code>collection</code>.
   */
  public static app.graph.ArrayCursor arrayCursor(Collection collection) {
    return new CollectionCursor(collection);
  }

  /**
   * Returns an edge cursor that is backed by the Collection given in <code>collection</code>.
   */
  public static app.graph.EdgeCursor edgeCursor(Collection collection) {
    return new CollectionEdgeCursor(collection);
  }

  /**
   * Returns a node cursor that is backed by the Collection given in <code>collection</code>.
   */
  public static app.graph.NodeCursor nodeCursor(Collection collection) {
    return new CollectionNodeCursor(collection);
  }

  /**
   * Returns an iterator backed by the cursor passed in <code>arrayCursor</code>.
   * This will never return <code>null</code>.
   */
  public static Iterator iterator(app.graph.ArrayCursor arrayCursor) {
    return new CursorIterator(arrayCursor);
  }

  /**
   * Returns an enumeration backed by the cursor passed in <code>arrayCursor</code>.
   * This will never return <code>null</code>.
   */
  public static Iterator enumeration(app.graph.ArrayCursor arrayCursor) {
    // Typed as Iterator despite the name; the only difference from iterator() is the
    // CursorEnumeration wrapper.
    return new CursorEnumeration(arrayCursor);
  }

  /**
   * Concatenates the contents of the given cursors in a new cursor.
   */
  public static app.graph.ArrayCursor concat(app.graph.ArrayCursor c1, app.graph.ArrayCursor c2) {
    return new ConcatCursor(c1, c2);
  }
}
