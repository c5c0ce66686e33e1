/*
 * Empty interface with no members; Profile holds one implementation in implI.
 */
package app.graph.realizer;

public interface I {
}
