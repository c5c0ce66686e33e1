package app.graph.realizer;

/**
 * A value of {@link HintKey}.
 */
final class HintValue {
}
