/*
 * Empty interface that types the label part of a RealizerConfig.
 */
package app.graph.realizer;

public interface LabelConfig {
}
