/*
 * Empty interface with no members; Profile holds one implementation in implZq.
 */
package app.graph.realizer;

public interface zq {
}
