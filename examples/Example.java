/*
 * Builds a three-node chain a to b to c, copies it with GraphCopier, prints the copy's node count
 * and each copied edge as positions of its end nodes, then writes an int property to the
 * GlobalProperties instance and reads it back as an Integer.
 */
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;
import app.support.GlobalProperties;
import app.support.GraphCopier;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies a small graph, prints the copy, then stores a typed property and reads it back.
 */
public class Example {
  public static void main(String[] args) {
    Graph graph = new Graph();
    Node a = graph.createNode();
    Node b = graph.createNode();
    Node c = graph.createNode();
    graph.createEdge(a, b);
    graph.createEdge(b, c);

    Graph copy = new GraphCopier().copy(graph);
    // Nodes are gathered in the copy's node-cursor order so that indexOf turns each edge end into
    // a position; an end not in the list prints -1.
    List<Node> nodes = new ArrayList<>();
    for (NodeCursor nc = copy.nodeCursor(); nc.valid(); nc.next()) {
      nodes.add(nc.node());
    }
    System.out.println("copy has " + nodes.size() + " nodes");
    for (EdgeCursor ec = copy.edgeCursor(); ec.valid(); ec.next()) {
      Edge e = ec.edge();
      System.out.println("edge " + nodes.indexOf(e.source()) + " -> " + nodes.indexOf(e.target()));
    }

    GlobalProperties properties = GlobalProperties.getInstance();
    properties.setInt("width", 640);
    System.out.println("width = " + properties.getObject("width", Integer.class));
  }
}
