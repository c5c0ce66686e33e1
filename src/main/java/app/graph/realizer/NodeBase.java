package app.graph.realizer;

/**
 * The base part of a realizer config, applied to each node that takes the config.
 */
public interface NodeBase {
    void apply(RealizableNode node);
}
