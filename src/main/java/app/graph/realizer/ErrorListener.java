package app.graph.realizer;

/**
 * Told of a failure while a layout's results are copied back.
 */
public interface ErrorListener {
    void capture(Throwable error);
}
