/*
 * Empty interface that types the style part of a RealizerConfig.
 */
package app.graph.realizer;

public interface StyleConfig {
}
