package app.graph.realizer;

import java.util.Iterator;

import app.graph.Edge;
import app.graph.Node;
import m.o.hierarchy.HierarchyInfo;
import m.util.FilterIterator;

/**
 * Wraps another provider and yields only the elements the layout context finds relevant.
 */
class NeighborSource implements ElementProvider {

	private ElementProvider source;
	private boolean down;

	public NeighborSource(ElementProvider origin, boolean down) {
		this.source = origin;
		this.down = down;
	}

	public Iterator iterate(LayoutContext context, int level) {
		return createIterator(context, level, true);
	}

	public Iterator iterateBackward(LayoutContext context, int level) {
		return createIterator(context, level, false);
	}

	private Iterator createIterator(LayoutContext context, int level, boolean downward) {
		// The source is iterated twice, once for each filter, so it must return a new iterator on
		// every call.
		FilterIterator indirect = new FilterIterator(neighbors(context, downward), new IndirectFilter(this, context));
		FilterIterator direct = new FilterIterator(neighbors(context, downward), new DirectFilter(this, context));
		return new EdgeLabelIterator(context, new CombinedIterator(direct, indirect,
				downward), level, downward);
	}

	private Iterator neighbors(LayoutContext ctx, boolean downward) {
		// The source is always asked for level 3. The requested level goes only to
		// EdgeLabelIterator.
		return downward ? source.iterate(ctx, 3) : source
				.iterateBackward(ctx, 3);
	}

	private boolean isRelevant(Object elem, LayoutContext ctx) {
		return (elem instanceof Node && isNodeRelevant(ctx, (Node) elem))
				|| (elem instanceof Edge && isEdgeRelevant(ctx, (Edge) elem));
	}

	/**
	 * A node is relevant if the context contains it, any painting element is flagged, or any label
	 * is marked. Only when down is set does the check climb to the parent node, and the recursion
	 * ends at a node without a parent.
	 */
	private boolean isNodeRelevant(LayoutContext ctx, Node n) {
		boolean toBeLayouted = ctx.containsNode(n);
		if (toBeLayouted)
			return true;
		boolean adjToBeLayouted = anyNeighbor(ctx, n);
		if (adjToBeLayouted)
			return true;
		adjToBeLayouted = hasMarked(ctx, n);
		if (adjToBeLayouted)
			return true;

		if (!down)
			return false;

		HierarchyInfo nhood = ctx.getHierarchy();

		if (null != nhood) {
			Node master = nhood.getParentNode(n);
			if (master != null) {
				return isNodeRelevant(ctx, master);
			}
		}

		return false;
	}

	/**
	 * An edge is relevant if the context contains it, any of its elements is flagged, or either
	 * end node is relevant. The checks stop at the first true one.
	 */
	private boolean isEdgeRelevant(LayoutContext ctx, Edge e) {
		boolean toBeLayouted = ctx.containsEdge(e);
		if (toBeLayouted)
			return true;

		toBeLayouted = anyFlagged(ctx, e);
		if (toBeLayouted)
			return true;

		toBeLayouted = isNodeRelevant(ctx, e.source());
		if (toBeLayouted)
			return true;

		toBeLayouted = isNodeRelevant(ctx, e.target());

		return toBeLayouted;
	}

	private boolean hasMarked(LayoutContext ctx, Node n) {
		Painting graphics = ctx.getPainting(n);
		if (graphics.labelCount() > 0) {
			Iterator labels = graphics.labels();

			while (labels.hasNext()) {
				if (((NodeLabel) labels.next()).isMarked()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns true when any element of the node's painting is flagged, and false when there are no
	 * elements.
	 */
	private boolean anyNeighbor(LayoutContext ctx, Node n) {
		boolean ret = false;
		Painting graphics = ctx
				.getPainting(n);
		int i = 0;
		while (i < graphics.elementCount()) {
			ret = graphics.elementAt(i).isFlagged();
			if (ret) {
				break;
			}
			i++;
		}
		return ret;
	}

	private boolean anyFlagged(LayoutContext ctx, Edge e) {
		boolean ret = false;
		EdgePainting flags = ctx.getEdgePainting(e);
		int i = 0;
		while (i < flags.elementCount()) {
			ret = flags.elementAt(i).isFlagged();
			if (ret) {
				break;
			}
			i++;
		}
		return ret;
	}

	// Gives the element filters access to the relevance test.
	static boolean isRelevant(NeighborSource source, Object elem, LayoutContext ctx) {
		return source.isRelevant(elem, ctx);
	}
}
