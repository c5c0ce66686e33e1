/*
 * Empty interface with no members; Profile holds one implementation in implJX.
 */
package app.graph.realizer;

public interface JX {
}
