/*
 * Empty interface that types the group part of a RealizerConfig.
 */
package app.graph.realizer;

public interface GroupConfig {
}
