package app.graph.realizer;

public interface m8 {
}
