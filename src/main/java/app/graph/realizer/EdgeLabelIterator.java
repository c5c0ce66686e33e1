package app.graph.realizer;

import java.util.Iterator;

import app.graph.Edge;
import app.graph.Node;

/**
 * Pulls elements from the wrapped iterator and hands edges and nodes to prepare and process, which
 * fill pending.
 */
final class EdgeLabelIterator extends EdgeIterator {
    private final Iterator iterator;
    private final boolean flag;

    EdgeLabelIterator(GraphContext context, Iterator iterator, int dimension, boolean flag) {
        super(context, dimension);
        this.iterator = iterator;
        this.flag = flag;
    }

    void advance() {
        boolean painting = Painting.flag;

        // Stops once something is pending or the source is exhausted. Elements that are neither
        // edges nor nodes are skipped.
        while (this.pending.isEmpty() && this.iterator.hasNext()) {
            Object element = this.iterator.next();
            if (element instanceof Edge) {
                if (this.flag) {
                    prepare((Edge) element);
                    if (!painting) {
                        continue;
                    }
                }
                process((Edge) element);
                if (!painting) {
                    continue;
                }
            }

            if (!(element instanceof Node)) {
                continue;
            }

            if (this.flag) {
                prepare((Node) element);
                if (!painting) {
                    continue;
                }
            }
            process((Node) element);
            if (painting) {
                break;
            }
        }
    }
}
