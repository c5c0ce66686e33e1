/*
 * Empty interface that types the font part of a RealizerConfig.
 */
package app.graph.realizer;

public interface FontConfig {
}
