/*
 * Empty interface that types the port part of a RealizerConfig.
 */
package app.graph.realizer;

public interface PortConfig {
}
