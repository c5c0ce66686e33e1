package app.graph.realizer;

public interface KZ {
}
