/*
 * Final, package-private BendHandler with no members or behaviour of its own.
 */
package app.graph.realizer;

final class DefaultBendHandler implements BendHandler {
}
