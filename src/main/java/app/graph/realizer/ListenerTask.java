/*
 * Runs a reversed copy for a controller and passes each geometry result's value to the controller
 * to apply to the target. When the copy finishes, it updates the target and reports any recorded
 * error.
 */
package app.graph.realizer;

import m.geom.Geometry;
import m.geom.GeometryMap;

class ListenerTask extends ReversedCopier {

	private final ErrorListener listener;
	private final Runnable doneListener;
	private final CopyController owner;

	ListenerTask(CopyController owner, GraphModel graph, LayoutContext context, GeometryMap map,
			boolean directed, ErrorListener listener, Runnable done) {
		super(owner, graph, context, map, directed);
		this.owner = owner;
		this.listener = listener;
		this.doneListener = done;
	}

	protected void onResult(Geometry geom) {
		owner.applyResult(target, geom.getValue());
	}

	/**
	 * The target is updated before the error listener and done callback run, so both see the
	 * updated target. Either may be null and is then skipped.
	 */
	protected void finish() {
		super.finish();

		target.update();

		if (error != null && listener != null) {
			listener.capture(error);
		}

		if (doneListener != null) {
			doneListener.run();
		}
	}
}
