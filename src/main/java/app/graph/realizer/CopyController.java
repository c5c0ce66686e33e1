package app.graph.realizer;

import m.geom.GeometryMap;

/**
 * Copies a layout's results into a {@link GraphModel}.
 */
public class CopyController {
    void applyResult(GraphModel target, Object value) {
        target.apply(value);
    }

    /**
     * Applies the result of each element that <code>context</code> lays out, updates the model,
     * tells <code>listener</code> of a failure, then runs <code>done</code>. Either may be null.
     */
    public void copy(GraphModel target, LayoutContext context, GeometryMap results, boolean directed,
            ErrorListener listener, Runnable done) {
        new ListenerTask(this, target, context, results, directed, listener, done).run();
    }

    /**
     * @return the failure while copying, or null.
     */
    public Throwable copy(GraphModel target, LayoutContext context, GeometryMap results,
            boolean directed) {
        Throwable[] error = new Throwable[1];
        copy(target, context, results, directed, new ErrorCapture(this, error), null);
        return error[0];
    }
}
