/*
 * Empty interface that types a Profile's bend handler, implemented by DefaultBendHandler.
 */
package app.graph.realizer;

public interface BendHandler {
}
