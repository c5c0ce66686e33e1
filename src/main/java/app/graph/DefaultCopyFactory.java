package app.graph;

import java.util.Map;

/**
 * Copies nodes and edges as plain new ones of the target graph.
 */
public class DefaultCopyFactory implements app.support.CopyFactory {
  public Graph create() {
    return new Graph();
  }

  public void prepare(Graph original, Graph copy) {
  }

  public Node copyNode(Graph target, Node old) {
    return target.createNode();
  }

  public Edge copyEdge(Graph target, Node source, Node newTarget, Edge old) {
    return target.createEdge(source, newTarget);
  }

  public void finish(Graph original, Graph copy, Map nodeMap, Map edgeMap) {
  }
}
