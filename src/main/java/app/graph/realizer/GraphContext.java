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
        Painting painting = (Painting) paintings.get(node);
        if (painting == null) {
            painting = new Painting();
            paintings.put(node, painting);
        }
        return painting;
    }

    public EdgePainting getEdgePainting(Edge edge) {
        EdgePainting painting = (EdgePainting) paintings.get(edge);
        if (painting == null) {
            painting = new EdgePainting();
            paintings.put(edge, painting);
        }
        return painting;
    }
}
