package app.graph.realizer;

import java.util.HashMap;
import java.util.Map;

import app.graph.Edge;
import app.graph.Node;

/**
 * The paintings of a graph's elements. An element gets an empty painting when first asked for,
 * which the caller then fills.
 */
public class GraphContext {
    private final Map paintings = new HashMap();

    public Painting getPainting(Node node) {
        return paintingOf(node, false);
    }

    public EdgePainting getEdgePainting(Edge edge) {
        return (EdgePainting) paintingOf(edge, true);
    }

    private Painting paintingOf(Object element, boolean edge) {
        Painting painting = (Painting) paintings.get(element);
        if (painting == null) {
            painting = edge ? new EdgePainting() : new Painting();
            paintings.put(element, painting);
        }
        return painting;
    }
}
