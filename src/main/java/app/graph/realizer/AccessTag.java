package app.graph.realizer;

/**
 * Handed to the registry constructors, so only this package makes registries.
 */
final class AccessTag {
}
