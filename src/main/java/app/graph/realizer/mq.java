/*
 * Empty interface with no members; Profile holds one implementation in implMq.
 */
package app.graph.realizer;

public interface mq {
}
