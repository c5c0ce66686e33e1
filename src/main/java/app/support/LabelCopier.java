package app.support;

import java.util.Map;

/**
 * The copy gets one label of the source graph.
 */
class LabelCopier extends CopierWrapper {
  private final Object label;

  LabelCopier(CopyFactory delegate, Object label) {
    super(delegate);
    this.label = label;
  }

  public void finish(app.graph.Graph original, app.graph.Graph copy, Map nodeMap, Map edgeMap) {
    delegate.finish(original, copy, nodeMap, edgeMap);
    copy.addLabel(label);
  }
}
