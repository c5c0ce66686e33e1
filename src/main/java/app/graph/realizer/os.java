package app.graph.realizer;

public interface os {
}
