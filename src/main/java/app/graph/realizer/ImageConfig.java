/*
 * Empty interface that types the image part of a RealizerConfig.
 */
package app.graph.realizer;

public interface ImageConfig {
}
