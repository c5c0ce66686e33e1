package app.graph.realizer;

class ErrorCapture implements ErrorListener {

	private final Throwable[] es;
	private final CopyController owner;

	ErrorCapture(CopyController owner, Throwable[] e) {
		this.owner = owner;
		es = e;
	}

	/**
	 * Writes to slot 0 of the caller's array, so a later error overwrites an earlier one. The
	 * array needs at least one slot.
	 */
	public void capture(Throwable err) {
		es[0] = err;
	}
}
