package app.graph;

/**
 * A cursor over a sequence of elements.
 */
public interface ArrayCursor {
  int size();
  boolean valid();
  Object current();
  void next();
}
