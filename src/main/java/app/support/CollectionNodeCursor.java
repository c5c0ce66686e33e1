/*
 * Cursor over a collection's snapshot; any current element that is not a Node throws
 * ClassCastException.
 */
package app.support;

import java.util.Collection;

class CollectionNodeCursor extends CollectionCursor implements app.graph.NodeCursor {
  CollectionNodeCursor(Collection nodes) {
    super(nodes);
  }

  public app.graph.Node node() {
    return (app.graph.Node) current();
  }
}
