/*
 * Lets a node's edges be walked with a for-each loop by asking node.edges() for a cursor on each
 * iterator() call.
 */
package app.support;

import java.util.Iterator;

class EdgeIterable implements Iterable<app.graph.Edge> {
  final app.graph.Node node;

  EdgeIterable(app.graph.Node node) {
    this.node = node;
  }

  public Iterator<app.graph.Edge> iterator() {
    return Enumerations.iterator(node.edges());
  }
}
