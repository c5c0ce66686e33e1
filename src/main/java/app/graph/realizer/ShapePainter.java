package app.graph.realizer;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class ShapePainter implements Painter {

	private Painting graphics;
	private final PainterHost outerobject;

	ShapePainter(PainterHost owner) {
		outerobject = owner;
	}

	public Rectangle getBounds() {
		if (null == graphics) {
			// With no painting, the rectangle has negative width and height, so it counts as
			// empty.
			return new Rectangle(0, 0, -1, -1);
		}

		return PainterHost.getRenderer(outerobject).getBounds(graphics);
	}

	public void paint(Graphics2D g2d) {
		if (graphics != null) {
			PainterHost.getRenderer(outerobject).paint(g2d, graphics);
		}
	}

	/**
	 * Passing null makes paint draw nothing.
	 */
	void setTarget(Painting gr) {
		this.graphics = gr;
	}
}
