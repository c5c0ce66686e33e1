package app.graph.realizer;

public interface FI {
}
