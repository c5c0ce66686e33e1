package app.graph.realizer;

public interface PW {
}
