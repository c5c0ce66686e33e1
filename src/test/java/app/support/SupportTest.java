/*
 * Covers small support types: a BooleanMap's defaults and stored values, Enumerations adapters
 * between cursors, arrays, enumerations and iterators, the edge, successor and predecessor
 * iterables of a node, and the daemon thread factory.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;
import org.junit.Test;

public class SupportTest {
  @Test
  public void booleanMapKeepsValuesUntilTheDefaultChanges() {
    final BooleanMap map = new BooleanMap(new MapBackedProperties(new HashMap()), true);
    // An unset key reads as the default, here true.
    assertEquals(Boolean.TRUE, map.get("a"));
    map.setBool("a", false);
    map.set("b", Boolean.FALSE);
    assertFalse(map.getBool("a"));
    map.setBool("a", true);
    assertTrue(map.getBool("a"));

    map.setDefault(false);
    // After the default changes, "a", which was set true earlier, reads as the new default, while
    // "b", set after the change, keeps its value.
    assertEquals(Boolean.FALSE, map.get("a"));
    map.setBool("b", true);
    assertEquals(Boolean.TRUE, map.get("b"));
    try {
      // The map reads only booleans, and getDouble is refused.
      map.getDouble("a");
      fail();
    } catch (UnsupportedOperationException expected) {
    }
  }

  @Test
  public void enumerationsWrapCursors() {
    assertArrayEquals(new Object[]{"a", "b"},
        Enumerations.toArray(Enumerations.arrayCursor(Arrays.asList("a", "b")), null));
    final Object[] larger = {"x", "x", "x"};
    Enumerations.toArray(Enumerations.arrayCursor(Arrays.asList("a")), larger);
    // A given array that is larger than needed is filled from the start, and its remaining slots
    // are left as they were.
    assertArrayEquals(new Object[]{"a", "x", "x"}, larger);

    final Graph g = new Graph();
    final Node a = g.createNode();
    final Edge e = g.createEdge(a, a);
    assertSame(a, Enumerations.nodeCursor(Arrays.asList(a)).node());
    assertSame(e, Enumerations.edgeCursor(Arrays.asList(e)).edge());

    final Iterator it = Enumerations.enumeration(Enumerations.arrayCursor(Arrays.asList("a")));
    assertEquals("a", ((Enumeration) it).nextElement());
    // The returned object is both Enumeration and Iterator over one cursor, so nextElement
    // consumes the element that hasNext would report.
    assertFalse(it.hasNext());
    final List all = new ArrayList();
    for (Iterator i = Enumerations.iterator(Enumerations.concat(
        Enumerations.arrayCursor(Arrays.asList("a")),
        Enumerations.arrayCursor(Arrays.asList("b", "c")))); i.hasNext(); ) {
      all.add(i.next());
    }
    // Concat walks its cursors one after the other, keeping each cursor's order.
    assertEquals(Arrays.asList("a", "b", "c"), all);
  }

  /**
   * Drains an Iterable into a list, so whole orders can be compared.
   */
  private static List list(Iterable iterable) {
    final List result = new ArrayList();
    for (Iterator it = iterable.iterator(); it.hasNext(); ) {
      result.add(it.next());
    }
    return result;
  }

  @Test
  public void aNodesEdgesSuccessorsAndPredecessors() {
    final Graph g = new Graph();
    final Node a = g.createNode();
    final Node b = g.createNode();
    final Node c = g.createNode();
    final Edge ab = g.createEdge(a, b);
    final Edge ca = g.createEdge(c, a);
    // The expected order lists ca before ab, even though ab was created first.
    assertEquals(Arrays.asList(ca, ab), list(new EdgeIterable(a)));
    // NodeIterable gives a's successor b, and PredecessorIterable gives c.
    assertEquals(Arrays.asList(b), list(new NodeIterable(a)));
    assertEquals(Arrays.asList(c), list(new PredecessorIterable(a)));
  }

  @Test
  public void threadsAreDaemons() {
    // A thread from the factory must be a daemon, so it never keeps the JVM alive.
    assertTrue(new DaemonThreadFactory().newThread(new Runnable() {
      public void run() {
      }
    }).isDaemon());
  }
}
