/*
 * Cursor whose current element is read as an Edge.
 */
package app.graph;

public interface EdgeCursor extends ArrayCursor {
  Edge edge();
}
