package app.graph;

import java.util.ArrayList;

/**
 * A list of nodes, filled from a cursor or one by one, that hands out cursors of its own.
 */
public class NodeListCopy extends ArrayList {
  public NodeListCopy() {
  }

  public NodeListCopy(NodeCursor nodes) {
    for (; nodes.valid(); nodes.next()) {
      add(nodes.node());
    }
  }

  public NodeCursor cursor() {
    return app.support.Enumerations.nodeCursor(this);
  }
}
