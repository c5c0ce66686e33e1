/*
 * Holds only the nested empty TextConfig interface, which types RealizerConfig's text part.
 */
package app.graph.realizer;

public interface P {
    public interface TextConfig {
    }
}
