package app.graph.realizer;

import app.graph.Node;

/**
 * The paintings of the view that is shown now.
 */
public class Canvas extends GraphContext {
    private static final Canvas CURRENT = new Canvas();

    public static Canvas current() {
        return CURRENT;
    }

    public Painting locate(Node node) {
        return getPainting(node);
    }
}
