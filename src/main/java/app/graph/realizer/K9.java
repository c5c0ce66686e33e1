package app.graph.realizer;

public interface K9 {
}
