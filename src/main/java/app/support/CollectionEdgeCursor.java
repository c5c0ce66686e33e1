/*
 * Cursor over a collection's snapshot; any current element that is not an Edge throws
 * ClassCastException.
 */
package app.support;

import java.util.Collection;

class CollectionEdgeCursor extends CollectionCursor implements app.graph.EdgeCursor {
  CollectionEdgeCursor(Collection edges) {
    super(edges);
  }

  public app.graph.Edge edge() {
    return (app.graph.Edge) current();
  }
}
