package app.graph.realizer;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import app.graph.Edge;
import app.graph.Node;

/**
 * Yields what {@link #advance()} queues in <code>pending</code>, at a dimension: a bit set of 1 for
 * nodes, 2 for edges and 4 for a node's labels. Going down, {@link #prepare(Node)} queues a node
 * before its labels; going back, {@link #process(Node)} queues them after.
 */
abstract class EdgeIterator implements Iterator {
    final LinkedList pending = new LinkedList();
    private final GraphContext context;
    private final int dimension;

    EdgeIterator(GraphContext context, int dimension) {
        this.context = context;
        this.dimension = dimension;
    }

    /**
     * Queues more elements, unless there are none left.
     */
    abstract void advance();

    void prepare(Edge edge) {
        if ((dimension & 2) != 0) {
            pending.add(edge);
        }
    }

    void process(Edge edge) {
        prepare(edge);
    }

    void prepare(Node node) {
        if ((dimension & 1) != 0) {
            pending.add(node);
        }
        queueLabels(node);
    }

    void process(Node node) {
        queueLabels(node);
        if ((dimension & 1) != 0) {
            pending.add(node);
        }
    }

    private void queueLabels(Node node) {
        if ((dimension & 4) != 0) {
            for (Iterator it = context.getPainting(node).labels(); it.hasNext(); ) {
                pending.add(it.next());
            }
        }
    }

    public boolean hasNext() {
        if (pending.isEmpty()) {
            advance();
        }
        return !pending.isEmpty();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return pending.removeFirst();
    }
}
