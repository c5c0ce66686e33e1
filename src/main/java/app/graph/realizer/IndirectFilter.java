package app.graph.realizer;

import java.util.function.Predicate;

/**
 * Accepts the relevant elements that the layout context does not hold itself, so that together
 * with {@link DirectFilter} each relevant element comes once.
 */
class IndirectFilter implements Predicate {
    private final NeighborSource source;
    private final LayoutContext context;
    private final DirectFilter direct;

    IndirectFilter(NeighborSource source, LayoutContext context) {
        this.source = source;
        this.context = context;
        this.direct = new DirectFilter(source, context);
    }

    public boolean test(Object element) {
        return !direct.test(element) && NeighborSource.isRelevant(source, element, context);
    }
}
