/*
 * Empty interface with no members; Profile holds one implementation in implFa.
 */
package app.graph.realizer;

public interface Fa {
}
