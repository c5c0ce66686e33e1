package app.graph;

import java.util.ArrayList;

/**
 * The edges of a cursor, taken at once, so the graph may change while the copy is traversed.
 */
public class EdgeCursorCopy extends ArrayList {
  public EdgeCursorCopy(EdgeCursor edges) {
    for (; edges.valid(); edges.next()) {
      add(edges.edge());
    }
  }

  public EdgeCursor cursor() {
    return app.support.Enumerations.edgeCursor(this);
  }
}
