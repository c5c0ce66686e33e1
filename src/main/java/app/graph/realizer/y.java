package app.graph.realizer;

public interface y {
}
