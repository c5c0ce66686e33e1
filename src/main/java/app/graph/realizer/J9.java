/*
 * Empty interface with no members; Profile holds one implementation in implJ9.
 */
package app.graph.realizer;

public interface J9 {
}
