/*
 * Chains two cursors by moving the first until it is invalid and then the second, so both wrapped
 * cursors are consumed.
 */
package app.support;

/**
 * The elements of the first cursor, then those of the second.
 */
class ConcatCursor implements app.graph.ArrayCursor {
  private final app.graph.ArrayCursor first;
  private final app.graph.ArrayCursor second;

  ConcatCursor(app.graph.ArrayCursor first, app.graph.ArrayCursor second) {
    this.first = first;
    this.second = second;
  }

  public int size() {
    return first.size() + second.size();
  }

  public boolean valid() {
    return first.valid() || second.valid();
  }

  /**
   * Once first is exhausted, reads come from second; when both are exhausted, the read goes to
   * second.
   */
  public Object current() {
    return first.valid() ? first.current() : second.current();
  }

  /**
   * After both are exhausted, a further call still advances second.
   */
  public void next() {
    if (first.valid()) {
      first.next();
    } else {
      second.next();
    }
  }
}
