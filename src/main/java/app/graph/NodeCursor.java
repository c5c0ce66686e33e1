/*
 * Cursor whose current element is read as a Node.
 */
package app.graph;

public interface NodeCursor extends ArrayCursor {
  Node node();
}
