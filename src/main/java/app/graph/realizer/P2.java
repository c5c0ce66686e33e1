package app.graph.realizer;

public interface P2 {
}
