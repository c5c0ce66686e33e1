/*
 * Checks two layout paths against one fixed five-node graph. The first is the relevant-element
 * provider, walked forward or backward with or without down and at several levels. The second is
 * CopyController, which copies layout geometries back into a model, reports a failure to an error
 * listener or returns it, and runs a done callback afterwards. The instance block marks each node
 * a different way, so each expected list shows which marks make an element relevant.
 */
package app.graph.realizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;
import m.geom.Geometry;
import m.geom.GeometryMap;
import m.o.hierarchy.HierarchyInfo;
import org.junit.Test;

public class LayoutTest {
    private final Graph graph = new Graph();
    private final Node a = graph.createNode();
    private final Node b = graph.createNode();
    private final Node c = graph.createNode();
    private final Node d = graph.createNode();
    private final Node e = graph.createNode();
    private final Edge ab = graph.createEdge(a, b);
    private final Edge de = graph.createEdge(d, e);
    private final Edge dd = graph.createEdge(d, d);
    private final NodeLabel label = new NodeLabel();
    private final HierarchyInfo hierarchy = new HierarchyInfo();
    /**
     * Only a is in the laid-out list, and the context has no edges; its hierarchy is the one in
     * which e is later nested in a.
     */
    private final LayoutContext context =
            new LayoutContext(Arrays.asList(a), Collections.EMPTY_LIST, hierarchy);

    {
        // a is laid out; b has a flagged element, c a marked label, e is nested in a and the loop
        // at d has a flagged bend. d is never relevant, and d -> e only through e, with down.
        Painting flagged = new Painting();
        flagged.setFlagged(true);
        context.getPainting(b).addElement(flagged);
        label.setMarked(true);
        context.getPainting(c).addLabel(label);
        context.getPainting(a).addLabel(new NodeLabel());
        context.getEdgePainting(dd).addElement(flagged);
        hierarchy.setParentNode(e, a);
    }

    /**
     * Drains the forward or backward iterator into a list, so whole orders can be compared at
     * once.
     */
    private List relevant(boolean down, boolean backward, int level) {
        ElementProvider source = ElementProvider.relevant(new GraphElementProvider(graph), down);
        Iterator it = backward ? source.iterateBackward(context, level) : source.iterate(context, level);
        List result = new ArrayList();
        while (it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }

    @Test
    public void relevantElementsComeOnceInOrder() {
        Object aLabel = context.getPainting(a).labels().next();
        // Each element appears only once even when it has several reasons to be relevant, and all
        // edges come after the nodes and labels.
        assertEquals(Arrays.asList(a, aLabel, b, c, label, e, ab, de, dd), relevant(true, false, 7));
        // Without down, e and de drop out, and the backward walk is exactly the reverse of what is
        // left.
        assertEquals(Arrays.asList(dd, ab, label, c, b, aLabel, a), relevant(false, true, 7));
        // At level 1 the expected result holds only the nodes a, b and c; at level 4 it holds only
        // the two labels.
        assertEquals(Arrays.asList(a, b, c), relevant(false, false, 1));
        assertEquals(Arrays.asList(aLabel, label), relevant(false, false, 4));
    }

    @Test
    public void resultsAreCopiedBackThenDoneRuns() {
        GraphModel model = new GraphModel();
        GeometryMap results = new GeometryMap();
        results.put(a, new Geometry("A"));
        results.put(b, new Geometry("B"));
        final List calls = new ArrayList();
        new CopyController().copy(model, new LayoutContext(Arrays.asList(a, b), Arrays.asList(ab), null),
                results, false, null, new Runnable() {
                    public void run() {
                        calls.add(model.getValues());
                    }
                });
        // Done runs exactly once and already sees both copied values, with B listed before A.
        assertEquals(Arrays.asList(Arrays.asList("B", "A")), calls);
        results.put(e, new Geometry("E"));
        new CopyController().copy(model, context, results, true, null, null);
        // This context lays out only a, so one more A is appended and E never reaches the model,
        // although e is nested in a. A null listener and a null done callback are both accepted.
        assertEquals(Arrays.asList("B", "A", "A"), model.getValues());
    }

    @Test
    public void aFailureReachesTheListenerBeforeDone() {
        GraphModel model = new GraphModel();
        GeometryMap results = new GeometryMap();
        results.put(a, new Geometry("A"));
        // The entry for e is a plain string, so copying it fails with a ClassCastException.
        results.put(e, "not a geometry");
        LayoutContext both = new LayoutContext(Arrays.asList(a, e), Collections.EMPTY_LIST, null);
        final List calls = new ArrayList();
        new CopyController().copy(model, both, results, true, new ErrorListener() {
            public void capture(Throwable error) {
                calls.add(error.getClass().getSimpleName());
            }
        }, new Runnable() {
            public void run() {
                calls.add("done");
            }
        });
        // The listener gets the failure before done runs, and the valid A is still copied.
        assertEquals(Arrays.asList("ClassCastException", "done"), calls);
        assertEquals(Arrays.asList("A"), model.getValues());

        // Without a listener, this overload returns the failure instead, and it returns null when
        // every result is a geometry, as for context, which lays out only a.
        Throwable error = new CopyController().copy(model, both, results, true);
        assertTrue(error instanceof ClassCastException);
        assertSame(null, new CopyController().copy(model, context, results, true));
    }
}
