package app.graph.realizer;

/**
 * The painting of an edge; its elements are its bends.
 */
public class EdgePainting extends Painting {
}
