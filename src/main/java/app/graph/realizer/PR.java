package app.graph.realizer;

public interface PR {
}
