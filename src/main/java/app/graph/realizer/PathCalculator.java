/*
 * Empty interface that types a Profile's path calculator, implemented by DefaultPathCalculator.
 */
package app.graph.realizer;

public interface PathCalculator {
}
