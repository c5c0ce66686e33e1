package app.graph;

import java.util.ArrayList;
import java.util.List;

public class Node {
  private final Graph graph;
  final List in = new ArrayList();
  final List out = new ArrayList();

  Node(Graph graph) {
    this.graph = graph;
  }

  /**
   * The incoming edges, then the outgoing ones.
   */
  public EdgeCursor edges() {
    List all = new ArrayList(in);
    all.addAll(out);
    return app.support.Enumerations.edgeCursor(all);
  }

  /**
   * The targets of the outgoing edges.
   */
  public NodeCursor successors() {
    List result = new ArrayList();
    for (int i = 0; i < out.size(); i++) {
      result.add(((Edge) out.get(i)).target());
    }
    return app.support.Enumerations.nodeCursor(result);
  }

  /**
   * The sources of the incoming edges.
   */
  public NodeCursor predecessors() {
    List result = new ArrayList();
    for (int i = 0; i < in.size(); i++) {
      result.add(((Edge) in.get(i)).source());
    }
    return app.support.Enumerations.nodeCursor(result);
  }

  /**
   * The graph that holds this node.
   */
  public Graph getLayout() {
    return graph;
  }
}
