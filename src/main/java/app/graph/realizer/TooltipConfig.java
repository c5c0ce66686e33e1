/*
 * Empty interface that types the tooltip part of a RealizerConfig.
 */
package app.graph.realizer;

public interface TooltipConfig {
}
