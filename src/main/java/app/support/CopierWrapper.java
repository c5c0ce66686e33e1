/*
 * Forwards every CopyFactory call unchanged to the wrapped delegate, so a subclass overrides only
 * the step it changes and inherits plain delegation for the rest.
 */
package app.support;

import java.util.Map;

/**
 * Passes every call on to the factory it wraps; subclasses add one effect.
 */
abstract class CopierWrapper implements CopyFactory {
  /**
   * Package-visible so that subclasses in app.support can call the wrapped factory directly.
   */
  final CopyFactory delegate;

  CopierWrapper(CopyFactory delegate) {
    this.delegate = delegate;
  }

  public app.graph.Graph create() {
    return delegate.create();
  }

  public void prepare(app.graph.Graph original, app.graph.Graph copy) {
    delegate.prepare(original, copy);
  }

  public app.graph.Node copyNode(app.graph.Graph target, app.graph.Node old) {
    return delegate.copyNode(target, old);
  }

  /**
   * newTarget is the copied end node, not the target graph, and is passed on in the same position.
   */
  public app.graph.Edge copyEdge(app.graph.Graph target, app.graph.Node source,
                                 app.graph.Node newTarget, app.graph.Edge old) {
    return delegate.copyEdge(target, source, newTarget, old);
  }

  public void finish(app.graph.Graph original, app.graph.Graph copy, Map nodeMap, Map edgeMap) {
    delegate.finish(original, copy, nodeMap, edgeMap);
  }
}
