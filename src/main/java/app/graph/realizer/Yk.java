/*
 * Empty interface with no members; Profile holds one implementation in implYk.
 */
package app.graph.realizer;

public interface Yk {
}
