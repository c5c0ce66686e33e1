package m.o.hierarchy;

import java.util.HashMap;
import java.util.Map;

import app.graph.Node;

/**
 * Which node each grouped node is nested in.
 */
public class HierarchyInfo {
    private final Map parents = new HashMap();

    /**
     * @return the node that <code>node</code> is nested in, or null for a top-level node.
     */
    public Node getParentNode(Node node) {
        return (Node) parents.get(node);
    }

    public void setParentNode(Node node, Node parent) {
        parents.put(node, parent);
    }
}
