/*
 * Empty interface with no members; Profile holds one implementation in implYU.
 */
package app.graph.realizer;

public interface YU {
}
