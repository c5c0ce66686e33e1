package app.graph.realizer;

public interface Fw {
}
