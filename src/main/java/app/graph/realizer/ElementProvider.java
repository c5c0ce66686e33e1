package app.graph.realizer;

import java.util.Iterator;

/**
 * Gives the elements of a layout at a level: a bit set of 1 for nodes, 2 for edges and 4 for a
 * node's labels.
 */
public interface ElementProvider {
    Iterator iterate(LayoutContext context, int level);

    Iterator iterateBackward(LayoutContext context, int level);

    /**
     * @return a provider of the elements of <code>source</code> that are relevant to the layout
     * context: those it holds and those next to them; with <code>down</code>, also the nodes
     * nested in a relevant node.
     */
    static ElementProvider relevant(ElementProvider source, boolean down) {
        return new NeighborSource(source, down);
    }
}
