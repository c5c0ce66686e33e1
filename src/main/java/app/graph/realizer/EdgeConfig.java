/*
 * Empty interface that types the edge part of a RealizerConfig.
 */
package app.graph.realizer;

public interface EdgeConfig {
}
