/*
 * Feeds the graph elements of a wrapped iterator into the pending queue inherited from
 * EdgeIterator. Each Edge and each Node goes to prepare when walking downward and to process
 * otherwise, and any other element is skipped.
 */
package app.graph.realizer;

import java.util.Iterator;

import app.graph.Edge;
import app.graph.Node;

final class EdgeLabelIterator extends EdgeIterator {
    private final Iterator iterator;
    private final boolean downward;

    EdgeLabelIterator(GraphContext context, Iterator iterator, int dimension, boolean downward) {
        super(context, dimension);
        this.iterator = iterator;
        this.downward = downward;
    }

    void advance() {
        boolean flag = Painting.flag;

        // Pulls elements only until pending is no longer empty or the source runs dry, so one call
        // may consume several elements that add nothing, and it returns with pending still empty
        // once the source is exhausted.
        while (this.pending.isEmpty() && this.iterator.hasNext()) {
            Object element = this.iterator.next();
            if (element instanceof Edge) {
                if (this.downward) {
                    prepare((Edge) element);
                    if (!flag) {
                        continue;
                    }
                }
                process((Edge) element);
                if (!flag) {
                    continue;
                }
            }

            if (!(element instanceof Node)) {
                continue;
            }

            if (this.downward) {
                prepare((Node) element);
                if (!flag) {
                    continue;
                }
            }
            process((Node) element);
            if (flag) {
                break;
            }
        }
    }
}
