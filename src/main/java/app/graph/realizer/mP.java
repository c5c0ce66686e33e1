package app.graph.realizer;

public interface mP {
}
