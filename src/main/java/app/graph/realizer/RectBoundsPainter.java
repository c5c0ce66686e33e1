/*
 * Wraps one rectangle of an owner node as a Painter, delegating both painting and bounds
 * computation to the owner with that rectangle.
 */
package app.graph.realizer;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class RectBoundsPainter implements Painter {
    private final Rectangle2D rect;
    private final OwnerNode owner;

    RectBoundsPainter(OwnerNode owner, Rectangle2D rect) {
        this.owner = owner;
        this.rect = rect;
    }

    public void paint(Graphics2D g) {
        this.owner.paintRectangle(g, this.rect);
    }

    public Rectangle getBounds() {
        return this.owner.boundsOf(this.rect);
    }
}
