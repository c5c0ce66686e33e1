/*
 * Stores a reported error in slot zero of an array supplied by the caller, replacing any earlier
 * error held there.
 */
package app.graph.realizer;

class ErrorCapture implements ErrorListener {

	private final Throwable[] errors;
	private final CopyController owner;

	ErrorCapture(CopyController owner, Throwable[] e) {
		this.owner = owner;
		errors = e;
	}

	public void capture(Throwable err) {
		errors[0] = err;
	}
}
