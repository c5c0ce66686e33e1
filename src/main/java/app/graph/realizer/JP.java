/*
 * Empty interface with no members; Profile holds one implementation in implJP.
 */
package app.graph.realizer;

public interface JP {
}
