package app.graph.realizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import m.geom.Geometry;
import m.geom.GeometryMap;

/**
 * Copies back the results of the elements that the layout context holds, in the map's order, or
 * in reverse order when not <code>directed</code>. A failure stops the copy and is kept in
 * <code>error</code>; {@link #finish()} runs last in any case.
 */
abstract class ReversedCopier implements Runnable {
    final GraphModel target;
    Throwable error;
    private final DirectFilter laidOut;
    private final GeometryMap results;
    private final boolean directed;

    ReversedCopier(CopyController owner, GraphModel target, LayoutContext context, GeometryMap results,
            boolean directed) {
        this.target = target;
        this.laidOut = new DirectFilter(null, context);
        this.results = results;
        this.directed = directed;
    }

    public void run() {
        try {
            List elements = new ArrayList(results.keySet());
            if (!directed) {
                Collections.reverse(elements);
            }
            for (Iterator it = elements.iterator(); it.hasNext(); ) {
                Object element = it.next();
                if (laidOut.test(element)) {
                    onResult((Geometry) results.get(element));
                }
            }
        } catch (RuntimeException e) {
            error = e;
        }
        finish();
    }

    protected abstract void onResult(Geometry geom);

    protected void finish() {
    }
}
