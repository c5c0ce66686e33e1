/*
 * Empty interface with no members; Profile holds one implementation in implYu.
 */
package app.graph.realizer;

public interface yu {
}
