package app.graph.realizer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import app.graph.Edge;
import app.graph.Node;
import m.o.hierarchy.HierarchyInfo;

/**
 * The paintings of a graph with the elements to lay out and, where nodes are grouped, their
 * hierarchy.
 */
public class LayoutContext extends GraphContext {
    private final Set nodes;
    private final Set edges;
    private final HierarchyInfo hierarchy;

    /**
     * @param hierarchy the grouping of the nodes, or null where they are not grouped
     */
    public LayoutContext(Collection nodes, Collection edges, HierarchyInfo hierarchy) {
        this.nodes = new HashSet(nodes);
        this.edges = new HashSet(edges);
        this.hierarchy = hierarchy;
    }

    public boolean containsNode(Node node) {
        return nodes.contains(node);
    }

    public boolean containsEdge(Edge edge) {
        return edges.contains(edge);
    }

    public HierarchyInfo getHierarchy() {
        return hierarchy;
    }
}
