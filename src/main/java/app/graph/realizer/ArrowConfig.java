/*
 * Empty interface that types the arrow part of a RealizerConfig.
 */
package app.graph.realizer;

public interface ArrowConfig {
}
