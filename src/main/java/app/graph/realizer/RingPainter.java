/*
 * A node realizer that, after its inherited painting, draws concentric circles centred on the
 * canvas position of an assigned node. With no radii stored it outlines nine fixed rings.
 * Otherwise it draws one circle per stored radius: filled with a color blended from startColor to
 * endColor when both are set, and outlined in black when either is missing.
 */
package app.graph.realizer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Vector;

import app.graph.Graph;
import app.graph.Node;

public class RingPainter extends NodeRealizer {
    Node node;
    /**
     * Holds Double values read as radii in paint, so a vector passed to setRadii must contain only
     * Doubles or painting fails with a ClassCastException.
     */
    Vector radii;
    Color startColor;
    Color endColor;
    Color color;

    public RingPainter(Graph graph) {
        this(graph, Color.white);
    }

    public RingPainter(Graph graph, Color color) {
        super(graph);
        setFillColor(color);
        this.radii = new Vector(10);
    }

    public void addRadius(double r) {
        this.radii.add(new Double(r));
    }

    public void setRadii(Vector r) {
        this.radii = r;
    }

    /**
     * Appends n + 1 radii at multiples of d, so n = 2 and d = 50 adds 50, 100 and 150.
     */
    public void addRadii(int n, int d) {
        boolean cond = Painting.flag;
        int i = 0;
        while (i <= n) {
            addRadius((i + 1) * d);
            i++;
            if (cond) {
                return;
            }
        }
    }

    public void setColors(Color c1, Color c2) {
        this.startColor = c1;
        this.endColor = c2;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public void paint(Graphics2D g, int x, int y, int width, int height) {
        boolean cond = Painting.flag;
        super.paint(g, x, y, width, height);
        if (this.node != null) {
            // Rings are drawn only when a node is set and it has a layout; otherwise only the
            // inherited painting happens.
            if (this.node.getLayout() != null) {
                g.setColor(Color.black);
                Painting p = Canvas.current().locate(this.node);
                int cx = (int) p.getCenterX();
                int cy = (int) p.getCenterY();
                // The default rings use r as the full width of the oval, giving radii from 50 to
                // 450 in steps of 50.
                if (this.radii.size() == 0) {
                    int r = 100;
                    while (r < 1000) {
                        g.drawOval(cx - r / 2, cy - r / 2, r, r);
                        r += 100;
                        if (cond) {
                            return;
                        }
                    }
                }

                // Draws from the last radius to the first, so earlier-added circles are painted
                // over later ones; with ascending radii the smaller discs end up on top.
                int i = this.radii.size() - 1;
                while (i >= 0) {
                    int rx = (int)((Double) this.radii.get(i)).doubleValue();
                    if (this.startColor != null && this.endColor != null) {
                        double percent = 0.0;
                        if (this.radii.size() != 1) {
                            // The blend weight runs from 0 at the first radius to 1 at the last.
                            // With three radii blending from red to blue, the middle one gets
                            // weight 0.5 and color (127, 0, 127); a single radius uses startColor.
                            percent = ((double) i) / (this.radii.size() - 1);
                        }
                        int red = (int)((1.0 - percent) * this.startColor.getRed() + percent * this.endColor.getRed());
                        int green = (int)((1.0 - percent) * this.startColor.getGreen() + percent * this.endColor.getGreen());
                        int blue = (int)((1.0 - percent) * this.startColor.getBlue() + percent * this.endColor.getBlue());
                        g.setColor(new Color(red, green, blue));
                        g.fillOval(cx - rx, cy - rx, 2 * rx, 2 * rx);
                        if (cond) {
                            g.setColor(Color.black);
                            g.drawOval(cx - rx, cy - rx, 2 * rx, 2 * rx);
                        }
                    } else {
                        g.setColor(Color.black);
                        g.drawOval(cx - rx, cy - rx, 2 * rx, 2 * rx);
                    }
                    i--;
                    if (cond) {
                        return;
                    }
                }
            }
        }
    }
}
