/*
 * Empty interface that types the node part of a RealizerConfig.
 */
package app.graph.realizer;

public interface NodeConfig {
}
