/*
 * Paints into a white 200x200 image and samples single pixels to check four things: rings around a
 * node, painters made through a host or an owner node, which values a hint key accepts, and focus
 * tracking. Each check compares one pixel's colour or a painter's bounds with fixed expectations.
 */
package app.graph.realizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import app.graph.Graph;
import app.graph.Node;
import org.junit.Test;

public class PaintTest {
    private final BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    private final Graphics2D g = image.createGraphics();
    private final Graph graph = new Graph();

    {
        // Whites out the image, so any pixel that no painter touches reads as white.
        g.setColor(Color.white);
        g.fillRect(0, 0, 200, 200);
    }

    private Color at(int x, int y) {
        return new Color(image.getRGB(x, y));
    }

    @Test
    public void ringsAroundTheNodesCentre() {
        Node node = graph.createNode();
        // A 20x20 box at (90, 90) puts the node's centre at (100, 100), which is the centre of
        // every ring checked below.
        Canvas.current().locate(node).setRect(90, 90, 20, 20);
        RingPainter rings = new RingPainter(graph, Color.red);
        rings.setNode(node);
        rings.paint(g, 0, 0, 10, 10);
        // The point (5, 5) lies inside the painted area 0, 0, 10, 10 and is expected in the
        // painter's red.
        assertEquals(Color.red, at(5, 5));
        // With no radius, circles of diameter 100, 200, ... around (100, 100).
        assertEquals(Color.black, at(50, 100));
        assertEquals(Color.black, at(100, 0));
        // The centre lies on no circle, so it stays white.
        assertEquals(Color.white, at(100, 100));

        RingPainter discs = new RingPainter(graph);
        discs.setNode(node);
        discs.addRadii(1, 15);
        discs.setColors(Color.red, Color.blue);
        discs.paint(g, 0, 0, 0, 0);
        assertEquals(Color.red, at(100, 100));
        assertEquals(Color.blue, at(125, 100));
        // With radii 1 and 15 and two colours, the centre comes out red, a point 25 pixels out
        // comes out blue and one 35 pixels out stays white.
        assertEquals(Color.white, at(135, 100));
    }

    @Test
    public void paintersPaintThroughTheirHostOrOwner() {
        NodeRealizer renderer = new NodeRealizer(graph);
        renderer.setFillColor(Color.green);
        PainterHost host = new PainterHost(renderer);
        Painting painting = new Painting();
        painting.setRect(10, 10, 20, 20);
        Painter shape = host.createPainter(painting);
        assertEquals(new Rectangle(10, 10, 20, 20), shape.getBounds());
        shape.paint(g);
        // The painting's rectangle is filled with the renderer's fill colour. (29, 29) is its last
        // pixel and (30, 30) lies just outside.
        assertEquals(Color.green, at(29, 29));
        assertEquals(Color.white, at(30, 30));

        Painter none = host.createPainter(null);
        // A null painting gives a painter with empty bounds whose paint call must not throw.
        assertTrue(none.getBounds().isEmpty());
        none.paint(g);

        Painter outline = new OwnerNode(Color.blue).createPainter(new Rectangle(40, 40, 10, 10));
        outline.paint(g);
        // The outline's bounds grow one pixel on each side of the given rectangle, 40 + 10
        // becoming 39 + 12. Only the border is drawn, so the inside at (45, 45) stays white.
        assertEquals(new Rectangle(39, 39, 12, 12), outline.getBounds());
        assertEquals(Color.blue, at(50, 50));
        assertEquals(Color.white, at(45, 45));
    }

    @Test
    public void hintKeyTakesOnlyHintValues() {
        HintKey key = new HintKey();
        // Only HintValue instances are compatible; even a Boolean is refused.
        assertTrue(key.isCompatibleValue(new HintValue()));
        assertFalse(key.isCompatibleValue(Boolean.TRUE));
    }

    @Test
    public void focusTrackerFollowsThePermanentFocusOwner() {
        FocusManager manager = new FocusManager();
        FocusTracker tracker = new FocusTracker(manager);
        JButton button = new JButton();
        manager.setGlobalPermanentFocusOwner(button);
        // The tracker reports the button while it owns the focus, and null once the owner is
        // cleared.
        assertSame(button, tracker.getFocusOwner());
        manager.setGlobalPermanentFocusOwner(null);
        assertSame(null, tracker.getFocusOwner());
    }

    /**
     * Widens access to the protected setter of KeyboardFocusManager, so the test can set the
     * permanent focus owner directly.
     */
    private static class FocusManager extends DefaultKeyboardFocusManager {
        public void setGlobalPermanentFocusOwner(java.awt.Component owner) {
            super.setGlobalPermanentFocusOwner(owner);
        }
    }
}
