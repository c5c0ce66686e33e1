/*
 * Holds three integer constants shared within the package, and the private constructor blocks
 * instantiation.
 */
package app.graph.realizer;

class Constants {

	static final int FIRST = 81;
	static final int SECOND = 46;
	static final int THIRD = 124;

	private Constants() {
	}
}
