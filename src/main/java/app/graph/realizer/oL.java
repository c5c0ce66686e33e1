/*
 * Empty interface with no members; Profile holds one implementation in implOL.
 */
package app.graph.realizer;

public interface oL {
}
