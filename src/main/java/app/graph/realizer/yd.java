/*
 * Empty interface with no members; Profile holds one implementation in implYd.
 */
package app.graph.realizer;

public interface yd {
}
