/*
 * Empty interface that types the bend part of a RealizerConfig.
 */
package app.graph.realizer;

public interface BendConfig {
}
