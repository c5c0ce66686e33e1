package app.graph.realizer;

public interface o6 {
}
