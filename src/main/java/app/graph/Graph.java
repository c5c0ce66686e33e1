package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A directed graph: its nodes, its edges and the labels attached to the graph as a whole.
 * Cursors are taken over a snapshot, so the graph may grow while one is traversed.
 */
public class Graph {
  private final List nodes = new ArrayList();
  private final List edges = new ArrayList();
  private final List labels = new ArrayList();

  public Node createNode() {
    Node node = new Node(this);
    nodes.add(node);
    return node;
  }

  public Edge createEdge(Node source, Node target) {
    Edge edge = new Edge(source, target);
    edges.add(edge);
    source.out.add(edge);
    target.in.add(edge);
    return edge;
  }

  public void addLabel(Object label) {
    labels.add(label);
  }

  public Object[] labels() {
    return labels.toArray();
  }

  public NodeCursor nodeCursor() {
    return app.support.Enumerations.nodeCursor(nodes);
  }

  public EdgeCursor edgeCursor() {
    return app.support.Enumerations.edgeCursor(edges);
  }
}
