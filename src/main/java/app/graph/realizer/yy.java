package app.graph.realizer;

public interface yy {
}
