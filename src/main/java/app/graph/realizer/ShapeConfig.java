/*
 * Empty interface that types the shape part of a RealizerConfig.
 */
package app.graph.realizer;

public interface ShapeConfig {
}
