package app.graph.realizer;

/**
 * Paints paintings through its renderer.
 */
public class PainterHost {
    private final NodeRealizer renderer;

    public PainterHost(NodeRealizer renderer) {
        this.renderer = renderer;
    }

    static NodeRealizer getRenderer(PainterHost host) {
        return host.renderer;
    }

    /**
     * @param target the painting to paint, or null for a painter that paints nothing
     */
    public Painter createPainter(Painting target) {
        ShapePainter painter = new ShapePainter(this);
        painter.setTarget(target);
        return painter;
    }
}
