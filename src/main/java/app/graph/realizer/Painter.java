/*
 * Paints onto a Graphics2D and reports the rectangle the painting covers.
 */
package app.graph.realizer;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Painter {
    void paint(Graphics2D g);

    Rectangle getBounds();
}
