package app.graph.realizer;

public interface PX {
}
