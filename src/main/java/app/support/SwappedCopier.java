package app.support;

import java.util.Map;

/**
 * The copy gets the labels of the source graph in swapped, that is reversed, order.
 */
class SwappedCopier extends CopierWrapper {
  SwappedCopier(CopyFactory delegate) {
    super(delegate);
  }

  public void finish(app.graph.Graph original, app.graph.Graph copy, Map nodeMap, Map edgeMap) {
    delegate.finish(original, copy, nodeMap, edgeMap);
    final Object[] labels = original.labels();
    for (int i = labels.length - 1; i >= 0; i--) {
      copy.addLabel(labels[i]);
    }
  }
}
