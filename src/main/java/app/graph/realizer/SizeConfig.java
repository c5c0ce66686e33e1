/*
 * Empty interface that types the size part of a RealizerConfig.
 */
package app.graph.realizer;

public interface SizeConfig {
}
