/*
 * Copies a three-node chain a -> b -> c with GraphCopier's overloads and with each of its flags.
 * Node and edge counts show what each overload copies, and the copied labels show which flag is
 * on.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;
import org.junit.Test;

public class GraphCopierTest {
  private final Graph g = new Graph();
  private final Node a = g.createNode();
  private final Node b = g.createNode();
  private final Node c = g.createNode();
  private final Edge ab = g.createEdge(a, b);
  private final Edge bc = g.createEdge(b, c);

  /**
   * Counts nodes by draining the cursor through Enumerations.toArray with no array given.
   */
  private static int nodes(Graph graph) {
    return Enumerations.toArray(graph.nodeCursor(), null).length;
  }

  private static Object[] edges(Graph graph) {
    return Enumerations.toArray(graph.edgeCursor(), null);
  }

  @Test
  public void copiesWholeGraphsAndSelections() {
    final GraphCopier copier = new GraphCopier();
    final Graph copy = copier.copy(g);
    assertEquals(3, nodes(copy));
    assertEquals(2, edges(copy).length);

    final Graph into = new Graph();
    // Copying into a given graph returns a result whose size matches the three copied nodes.
    assertEquals(3, copier.copy(g, into).size());
    assertEquals(2, edges(into).length);

    // Leaving c out drops the edge at it.
    final Graph part = copier.copy(g, Enumerations.nodeCursor(Arrays.asList(a, b)));
    assertEquals(2, nodes(part));
    assertEquals(1, edges(part).length);

    final Graph chosen = new Graph();
    // The edge cursor limits the edges to bc, even though every node is copied.
    copier.copy(g, g.nodeCursor(), Enumerations.edgeCursor(Arrays.asList(bc)), chosen);
    assertEquals(1, edges(chosen).length);

    // In place, only the nodes and edges that were there before are copied.
    copier.copy(g, g);
    assertEquals(6, nodes(g));
    // Copying a graph into itself doubles it to 6 nodes and 4 edges.
    assertEquals(4, edges(g).length);
  }

  @Test
  public void eachFlagWrapsTheFactory() {
    g.addLabel("x");
    g.addLabel("y");
    final GraphCopier copier = new GraphCopier();
    // With no flag set, no labels are copied.
    assertEquals(0, copier.copy(g).labels().length);

    copier.setCopyGroups(true);
    final Object[] copied = Enumerations.toArray(copier.copy(g).nodeCursor(), null);
    // a -> b is copied as b' -> a'.
    assertEquals(0, Enumerations.toArray(((Node) copied[0]).successors(), null).length);
    assertSame(copied[1], ((Node) copied[0]).predecessors().node());
    // Each flag is cleared before the next is set, so each copy shows one flag alone.
    copier.setCopyGroups(false);

    copier.setCopyLabels(true);
    // With copyLabels the labels come out reversed; with copyEdges they keep their original order.
    assertArrayEquals(new Object[]{"y", "x"}, copier.copy(g).labels());
    copier.setCopyLabels(false);

    copier.setCopyEdges(true);
    assertArrayEquals(new Object[]{"x", "y"}, copier.copy(g).labels());
  }
}
