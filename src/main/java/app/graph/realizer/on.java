package app.graph.realizer;

public interface on {
}
