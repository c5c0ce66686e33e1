package app.support;

import java.util.Map;

/**
 * Creates the target graph of a copy and the copies of its nodes and edges.
 */
public interface CopyFactory {
  app.graph.Graph create();

  void prepare(app.graph.Graph original, app.graph.Graph copy);

  app.graph.Node copyNode(app.graph.Graph target, app.graph.Node old);

  app.graph.Edge copyEdge(app.graph.Graph target, app.graph.Node source, app.graph.Node newTarget,
                          app.graph.Edge old);

  void finish(app.graph.Graph original, app.graph.Graph copy, Map nodeMap, Map edgeMap);
}
