package app.graph.realizer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * A node that draws the rectangles it owns as outlines in its colour. Their bounds take in the
 * outline's pixels on every side.
 */
public class OwnerNode {
    private final Color color;

    public OwnerNode(Color color) {
        this.color = color;
    }

    void paintRectangle(Graphics2D g, Rectangle2D rect) {
        g.setColor(color);
        g.draw(rect);
    }

    Rectangle boundsOf(Rectangle2D rect) {
        Rectangle bounds = rect.getBounds();
        bounds.grow(1, 1);
        return bounds;
    }

    public Painter createPainter(Rectangle2D rect) {
        return new RectBoundsPainter(this, rect);
    }
}
