package app.graph.realizer;

public interface x {
}
