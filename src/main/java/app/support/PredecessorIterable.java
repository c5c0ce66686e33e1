/*
 * Lets a node's predecessors be walked with a for-each loop, calling node.predecessors() for each
 * iterator() request.
 */
package app.support;

import java.util.Iterator;

class PredecessorIterable implements Iterable<app.graph.Node> {
  final app.graph.Node node;

  PredecessorIterable(app.graph.Node node) {
    this.node = node;
  }

  public Iterator<app.graph.Node> iterator() {
    return Enumerations.iterator(node.predecessors());
  }
}
