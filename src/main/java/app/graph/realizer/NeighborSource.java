/*
 * Wraps another element provider and lets through only elements relevant to a layout context. A
 * node is relevant when the context contains it, its painting has a flagged element, or it has a
 * marked label. An edge is relevant when it passes the edge checks or either end node is relevant.
 * In each direction, the wrapped elements are read twice and sent through a direct filter and an
 * indirect filter. The two streams are merged and wrapped in an edge-label iterator at the
 * requested level.
 */
package app.graph.realizer;

import java.util.Iterator;

import app.graph.Edge;
import app.graph.Node;
import m.o.hierarchy.HierarchyInfo;
import m.util.FilterIterator;

class NeighborSource implements ElementProvider {

	private ElementProvider source;
	/**
	 * When true, a node that fails its own checks can still be relevant through its hierarchy
	 * parent, checked recursively.
	 */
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

	/**
	 * Calls elements twice, so each filter gets a fresh iterator; a single shared iterator would
	 * be used up by whichever filter read it first.
	 */
	private Iterator createIterator(LayoutContext context, int level, boolean downward) {
		FilterIterator indirect = new FilterIterator(elements(context, downward), new IndirectFilter(this, context));
		FilterIterator direct = new FilterIterator(elements(context, downward), new DirectFilter(this, context));
		return new EdgeLabelIterator(context, new CombinedIterator(direct, indirect,
				downward), level, downward);
	}

	private Iterator elements(LayoutContext ctx, boolean downward) {
		// The wrapped provider is always asked for level 3, whatever level the caller passed. The
		// caller's level only reaches the label iterator.
		return downward ? source.iterate(ctx, 3) : source
				.iterateBackward(ctx, 3);
	}

	private boolean isRelevant(Object elem, LayoutContext ctx) {
		return (elem instanceof Node && isNodeRelevant(ctx, (Node) elem))
				|| (elem instanceof Edge && isEdgeRelevant(ctx, (Edge) elem));
	}

	/**
	 * The checks run in order, cheapest first. Only when down is set does a failing node defer to
	 * its parent, so it counts as relevant if any ancestor does.
	 */
	private boolean isNodeRelevant(LayoutContext ctx, Node n) {
		if (ctx.containsNode(n))
			return true;
		if (anyFlagged(ctx, n))
			return true;
		if (hasMarked(ctx, n))
			return true;

		if (!down)
			return false;

		HierarchyInfo hierarchy = ctx.getHierarchy();

		// If there is no hierarchy or the node has no parent, the upward search ends as not
		// relevant.
		if (null != hierarchy) {
			Node parent = hierarchy.getParentNode(n);
			if (parent != null) {
				return isNodeRelevant(ctx, parent);
			}
		}

		return false;
	}

	/**
	 * The end nodes use the full node rules, including the walk up to parents when down is set.
	 */
	private boolean isEdgeRelevant(LayoutContext ctx, Edge e) {
		if (ctx.containsEdge(e))
			return true;

		if (anyFlagged(ctx, e))
			return true;

		if (isNodeRelevant(ctx, e.source()))
			return true;

		return isNodeRelevant(ctx, e.target());
	}

	private boolean hasMarked(LayoutContext ctx, Node n) {
		Painting painting = ctx.getPainting(n);
		// Checking labelCount first avoids building a label iterator when the painting has no
		// labels.
		if (painting.labelCount() > 0) {
			Iterator labels = painting.labels();

			while (labels.hasNext()) {
				if (((NodeLabel) labels.next()).isMarked()) {
					return true;
				}
			}
		}

		return false;
	}

	private boolean anyFlagged(LayoutContext ctx, Node n) {
		boolean ret = false;
		Painting painting = ctx
				.getPainting(n);
		int i = 0;
		// Stops at the first flagged element. An empty painting leaves ret false.
		while (i < painting.elementCount()) {
			ret = painting.elementAt(i).isFlagged();
			if (ret) {
				break;
			}
			i++;
		}
		return ret;
	}

	private boolean anyFlagged(LayoutContext ctx, Edge e) {
		boolean ret = false;
		EdgePainting painting = ctx.getEdgePainting(e);
		int i = 0;
		while (i < painting.elementCount()) {
			ret = painting.elementAt(i).isFlagged();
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
