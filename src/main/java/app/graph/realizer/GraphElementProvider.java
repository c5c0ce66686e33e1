/*
 * Lists a graph's elements for a level bit set: bit 1 adds the nodes and bit 2 the edges, with
 * nodes first. Other bits add nothing, and the layout context argument is ignored.
 */
package app.graph.realizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.graph.Graph;
import app.support.Enumerations;

/**
 * The nodes, then the edges, of a graph; each call iterates anew.
 */
public class GraphElementProvider implements ElementProvider {
    private final Graph graph;

    public GraphElementProvider(Graph graph) {
        this.graph = graph;
    }

    public Iterator iterate(LayoutContext context, int level) {
        return elements(level).iterator();
    }

    /**
     * Reverses the list in place, so level 3 yields the last edge first and the first node last.
     */
    public Iterator iterateBackward(LayoutContext context, int level) {
        List elements = elements(level);
        Collections.reverse(elements);
        return elements.iterator();
    }

    /**
     * Builds a new list on each call, so reversing it in place affects only that call.
     */
    private List elements(int level) {
        List elements = new ArrayList();
        if ((level & 1) != 0) {
            elements.addAll(Arrays.asList(Enumerations.toArray(graph.nodeCursor(), null)));
        }
        if ((level & 2) != 0) {
            elements.addAll(Arrays.asList(Enumerations.toArray(graph.edgeCursor(), null)));
        }
        return elements;
    }
}
