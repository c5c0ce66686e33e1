/*
 * Empty interface that types the edit part of a RealizerConfig.
 */
package app.graph.realizer;

public interface EditConfig {
}
