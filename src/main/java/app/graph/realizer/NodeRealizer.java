package app.graph.realizer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import app.graph.Graph;

/**
 * Paints a node of a graph as a box in its fill colour.
 */
public class NodeRealizer {
    final Graph graph;
    private Color fillColor = Color.white;

    public NodeRealizer(Graph graph) {
        this.graph = graph;
    }

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public void paint(Graphics2D g, int x, int y, int width, int height) {
        g.setColor(fillColor);
        g.fillRect(x, y, width, height);
    }

    /**
     * Paints the node in the box of the given painting.
     */
    public void paint(Graphics2D g, Painting painting) {
        Rectangle box = getBounds(painting);
        paint(g, box.x, box.y, box.width, box.height);
    }

    public Rectangle getBounds(Painting painting) {
        return painting.getBounds();
    }
}
