package app.support;

/**
 * Each copied edge runs the other way: from the copy of the old target to the copy of the old
 * source.
 */
class ReversedCopier extends CopierWrapper {
  ReversedCopier(CopyFactory delegate) {
    super(delegate);
  }

  public app.graph.Edge copyEdge(app.graph.Graph target, app.graph.Node source,
                                 app.graph.Node newTarget, app.graph.Edge old) {
    return delegate.copyEdge(target, newTarget, source, old);
  }
}
