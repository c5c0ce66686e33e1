package app.graph.realizer;

public interface zY {
}
