/*
 * Draws and measures a painting through the renderer taken from its host. Until setTarget supplies
 * a painting, paint draws nothing and getBounds returns an empty rectangle with negative size.
 */
package app.graph.realizer;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class ShapePainter implements Painter {

	private Painting painting;
	private final PainterHost host;

	ShapePainter(PainterHost owner) {
		host = owner;
	}

	public Rectangle getBounds() {
		if (null == painting) {
			return new Rectangle(0, 0, -1, -1);
		}

		return PainterHost.getRenderer(host).getBounds(painting);
	}

	public void paint(Graphics2D g2d) {
		if (painting != null) {
			PainterHost.getRenderer(host).paint(g2d, painting);
		}
	}

	void setTarget(Painting painting) {
		this.painting = painting;
	}
}
