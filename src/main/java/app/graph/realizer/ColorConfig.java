/*
 * Empty interface that types the color part of a RealizerConfig.
 */
package app.graph.realizer;

public interface ColorConfig {
}
