/*
 * Lets a node's successors be walked with a for-each loop by asking node.successors() for a cursor
 * on each iterator() call.
 */
package app.support;

import java.util.Iterator;

class NodeIterable implements Iterable<app.graph.Node> {
  final app.graph.Node node;

  NodeIterable(app.graph.Node node) {
    this.node = node;
  }

  public Iterator<app.graph.Node> iterator() {
    return Enumerations.iterator(node.successors());
  }
}
