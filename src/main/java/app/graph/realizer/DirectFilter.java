package app.graph.realizer;

import java.util.function.Predicate;

import app.graph.Edge;
import app.graph.Node;

/**
 * Accepts the nodes and edges that the layout context holds itself.
 */
class DirectFilter implements Predicate {
    private final LayoutContext context;

    DirectFilter(NeighborSource source, LayoutContext context) {
        this.context = context;
    }

    public boolean test(Object element) {
        return element instanceof Node ? context.containsNode((Node) element)
                : element instanceof Edge && context.containsEdge((Edge) element);
    }
}
