/*
 * Final, package-private PathCalculator with no members or behaviour of its own.
 */
package app.graph.realizer;

final class DefaultPathCalculator implements PathCalculator {
}
