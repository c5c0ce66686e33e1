package app.support;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class that copies a graph.
 * <p>
 * By default, this class uses a {@link app.graph.DefaultCopyFactory} instance to perform
 * the copying. Another factory can be set via {@link #setCopyFactory(CopyFactory)}.
 * </p>
 */
public class GraphCopier {
  /**
   * Never null: both the constructor and setCopyFactory reject null.
   */
  private CopyFactory copyFactory;
  private boolean copyEdges;
  private boolean copyLabels;
  private boolean copyGroups;

  /**
   * Gets whether copy operations wrap the copy factory in a {@link ReversedCopier}.
   * @see #setCopyGroups(boolean)
   */
  public boolean getCopyGroups() {
    return copyGroups;
  }

  /**
   * Sets whether copy operations wrap the copy factory in a {@link ReversedCopier}.
   * @see #getCopyGroups()
   */
  public void setCopyGroups(boolean copyGroups) {
    this.copyGroups = copyGroups;
  }

  /**
   * Gets whether copy operations wrap the copy factory in a {@link SwappedCopier}.
   */
  public boolean getCopyLabels() {
    return copyLabels;
  }

  /**
   * Sets whether copy operations wrap the copy factory in a {@link SwappedCopier}.
   */
  public void setCopyLabels(boolean copyLabels) {
    this.copyLabels = copyLabels;
  }

  /**
   * Returns whether copy operations wrap the copy factory in a {@link LabelCopier}
   * for each label of the source graph.
   */
  public boolean getCopyEdges() {
    return copyEdges;
  }

  /**
   * Controls whether copy operations wrap the copy factory in a {@link LabelCopier}
   * for each label of the source graph.
   */
  public void setCopyEdges(boolean copyEdges) {
    this.copyEdges = copyEdges;
  }

  /**
   * Creates a new copier that uses a {@link app.graph.DefaultCopyFactory}.
   */
  public GraphCopier() {
    this.copyFactory = new app.graph.DefaultCopyFactory();
  }

  /**
   * Creates a new copier with the given factory.
   * @param copyFactory the factory to be used.
   * @throws NullPointerException if the given factory is <code>null</code>.
   */
  public GraphCopier(CopyFactory copyFactory) {
    if ( copyFactory == null ) {
      throw new NullPointerException("copyFactory");
    }
    this.copyFactory = copyFactory;
  }

  /**
   * Copies all nodes and edges of the graph given in <code>g</code> to
   * receiver <code>n</code>.
   */
  public app.graph.NodeListCopy copy(app.graph.Graph g, app.graph.Graph n) {
    // No edge cursor is passed, so doCopy falls back to edgeCursorOf(g) and copies every edge
    // whose endpoints were both copied.
    return copy(g, nodeCursorOf(g), n);
  }

  /**
   * Copies all nodes and edges of the graph given in <code>g</code> and
   * returns the newly created graph.
   * @return a new graph whose nodes are copies of the nodes contained in <code>g</code>.
   */
  public app.graph.Graph copy(app.graph.Graph g) {
    return copy(g, nodeCursorOf(g));
  }

  /**
   * Copies all nodes and edges of the graph given in <code>g</code> and
   * returns the newly created graph.
   * @return a new graph whose nodes are copies of the nodes returned by
   * <code>nc</code> containing all edges with both endpoints selected by <code>nc</code>.
   */
  public app.graph.Graph copy(app.graph.Graph g, app.graph.NodeCursor nc) {
    // The decorated chain is built first because createGraph receives it, so the target graph
    // comes from the same decorated factory that copies nodes and edges.
    final CopyFactory copier = buildCopier(copyFactory, g);
    final app.graph.Graph newGraph = createGraph(copier, g);
    doCopy(copier, g, nc, null, newGraph);
    return newGraph;
  }

  /**
   * Gets the current {@link CopyFactory} instance that produces as
   * well as initializes and populates clones of nodes and edges during the
   * copy process.
   */
  public CopyFactory getCopyFactory() {
    return copyFactory;
  }

  /**
   * Sets the {@link CopyFactory} instance to use for cloning nodes and edges.
   * @param copyFactory the copier to use, not <code>null</code>
   * @throws NullPointerException if the given copier is <code>null</code>
   */
  public void setCopyFactory(CopyFactory copyFactory) {
    if ( copyFactory == null ) {
      throw new NullPointerException();
    } else {
      this.copyFactory = copyFactory;
    }
  }

  /**
   * Creates a new graph instance that will become the target of the copy.
   * @param copyFactory the factory that will build the graph instance
   * @param g the source graph that is to be copied.
   * @return {@link CopyFactory#create()} by default.
   */
  protected app.graph.Graph createGraph(CopyFactory copyFactory, app.graph.Graph g) {
    // Receives the decorated copier from buildCopier, not the plain factory held in copyFactory.
    return copyFactory.create();
  }

  /**
   * Wrapping order: ReversedCopier is innermost, SwappedCopier wraps it, and each label of g adds
   * a LabelCopier around the chain built so far. The chain is rebuilt on every copy call, so flag
   * changes only affect later copies.
   */
  private CopyFactory buildCopier(CopyFactory copier, app.graph.Graph g) {
    if (copyGroups) {
      copier = new ReversedCopier(copier);
    }
    if (copyLabels) {
      copier = new SwappedCopier(copier);
    }
    if (copyEdges) {
      Object[] labels = g.labels();
      for (int i = 0; i < labels.length; i++) {
        copier = new LabelCopier(copier, labels[i]);
      }
    }
    return copier;
  }

  /**
   * Copies all nodes selected by <code>nt</code> in graph <code>g</code> to
   * <code>n</code>.
   */
  public app.graph.NodeListCopy copy(app.graph.Graph g, app.graph.NodeCursor nt, app.graph.Graph n) {
    // Uses the current flags and the labels of g at call time.
    return doCopy(buildCopier(copyFactory, g), g, nt, null, n);
  }

  /**
   * Copies all nodes selected by <code>nt</code> in graph <code>g</code> to
   * <code>n</code> and all edges selected by <code>et</code> in
   * <code>g</code> to <code>n</code>. Edges whose endpoints were not both
   * copied are skipped.
   */
  public app.graph.NodeListCopy copy(app.graph.Graph g, app.graph.NodeCursor nt, app.graph.EdgeCursor et, app.graph.Graph n) {
    return doCopy(buildCopier(copyFactory, g), g, nt, et, n);
  }

  /**
   * Order matters: prepare runs before any node is created, all nodes are created before any edge
   * because edges look up their endpoints in the node map, and finish runs last with both maps
   * filled.
   */
  private app.graph.NodeListCopy doCopy(CopyFactory copier, app.graph.Graph g, app.graph.NodeCursor nt,
                            app.graph.EdgeCursor et, app.graph.Graph n) {
    prepare(copier, g, n);
    app.graph.NodeListCopy newNodes = new app.graph.NodeListCopy();
    Map nodeMap = createNodeMap();
    Map edgeMap = createEdgeMap();
    // Reference identity check. For an in-place copy, the selected nodes go into a NodeListCopy
    // before any new node is added to g, and that list is traversed instead of g itself.
    if (g == n) {
      nt = new app.graph.NodeListCopy(nt).cursor();
    }
    while (true) {
      if (nt.valid()) {
        final app.graph.Node oldNode = nt.node();
        final app.graph.Node newNode = createNode(copier, n, oldNode);
        nodeMap.put(oldNode, newNode);
        newNodes.add(newNode);
        nt.next();
        continue;
      }
      // No edges were given. The default cursor may include edges with an endpoint that was not
      // selected; those are dropped below.
      if (et == null) {
        et = edgeCursorOf(g);
      }
      break;
    }
    // Same in-place handling for edges: a NodeListCopy-style EdgeCursorCopy is traversed while new
    // edges are added to the same graph.
    if (g == n) {
      et = new app.graph.EdgeCursorCopy(et).cursor();
    }
    while (et.valid()) {
      final app.graph.Edge oldEdge = et.edge();
      final app.graph.Node oldEdgeSource = oldEdge.source();
      final app.graph.Node oldEdgeTarget = oldEdge.target();

      // Null when the endpoint was not selected by the node cursor.
      final app.graph.Node newEdgeSource = (app.graph.Node) nodeMap.get(oldEdgeSource);
      final app.graph.Node newEdgeTarget = (app.graph.Node) nodeMap.get(oldEdgeTarget);
      
      // Both endpoints must have been copied, otherwise the edge is skipped and never appears in
      // the edge map.
      if (newEdgeSource != null & newEdgeTarget != null) {
        final app.graph.Edge newEdge = createEdge(copier, n, newEdgeSource, newEdgeTarget, oldEdge);
        // An overriding createEdgeMap may return null; edges are then not recorded and finish
        // receives null.
        if (edgeMap != null) {
          edgeMap.put(oldEdge, newEdge);
        }
      }
      et.next();
    }
    // finish gets the old-to-new node map and the old-to-new edge map.
    finish(copier, g, n, nodeMap, edgeMap);
    return newNodes;
  }

  /**
   * Initializes the copy operation. This method will be called by all
   * copy operations.
   * <p>
   * This default implementation delegates to the copier.
   * </p>
   *
   * @param copier       the copier that is used by the graph copier
   * @param original     the original graph to copy
   * @param copy         the copy
   */
  protected void prepare(CopyFactory copier,
      app.graph.Graph original,
      app.graph.Graph copy){
    copier.prepare(original, copy);
  }

  /**
   * Finishes the copy operation. This method might be used
   * to finalize construction of any data structures associated with the copy.
   * This implementation delegates to the copier.
   *
   * @param copier       the copier that is used by the graph copier
   * @param original     the original graph to copy
   * @param copy         the copy
   * @param nodeMap      the node map used for the mapping of old <-> new nodes
   * @param edgeMap      the edge map used for the storing the newly copied edges
   */
  protected void finish(CopyFactory copier,
                        app.graph.Graph original,
                        app.graph.Graph copy,
                        Map nodeMap,
                        Map edgeMap) {
    copier.finish(original, copy, nodeMap, edgeMap);
  }

  /**
   * Returns an edge map instance that holds references of copied edges.
   * Can be overridden to be configured differently.
   * <p>
   * This default implementation returns a new {@link HashMap} instance.
   * </p>
   *
   * @return a an edge map that will be populated during the copy operation
   * @see #createNodeMap()
   */
  protected Map createEdgeMap() {
    // A new map per copy operation. Overrides may return null to skip edge recording.
    return new HashMap();
  }

  /**
   * Creates a copy of the given edge.
   * <p>
   * This implementation invokes {@link CopyFactory#copyEdge}
   * with the given parameters.
   * </p>
   * @return the new edge.
   * @see CopyFactory#copyEdge
   */
  protected app.graph.Edge createEdge(CopyFactory copier,
                            app.graph.Graph target,
                            app.graph.Node newSource,
                            app.graph.Node newTarget,
                            app.graph.Edge old) {
    return copier.copyEdge(target, newSource, newTarget, old);
  }

  /**
   * Returns an edge cursor for the traversal of the edges to copy when no
   * edges were given. Can be overridden to return a selection
   * that matches specific criteria.
   * <p>
   * The returned edge cursor might also provide edges that have one endpoint not selected.
   * </p>
   * <p>
   * The default implementation simply returns <code>graph.edgeCursor()</code>.
   * </p>
   */
  protected app.graph.EdgeCursor edgeCursorOf(app.graph.Graph graph) {
    return graph.edgeCursor();
  }

  /**
   * Creates and configures a copy of the given node in <code>target</code>.
   * <p>
   * This implementation invokes {@link CopyFactory#copyNode}
   * with <code>target</code> and the given <code>old</code>.
   * </p>
   * @return a new node instance in <code>target</code> that has been configured with data from <code>old</code>.
   * @see #createNodeMap()
   * @see CopyFactory#copyNode
   */
  protected app.graph.Node createNode(CopyFactory copier, app.graph.Graph target, app.graph.Node old) {
    return copier.copyNode(target, old);
  }

  /**
   * Returns a node map instance that holds references of copied nodes.
   * Can be overridden to be configured differently.
   * <p>
   * This default implementation returns a new {@link HashMap} instance.
   * </p>
   * @return a {@link Map} instance that will hold all copy mappings for nodes.
   * @see #createEdgeMap()
   */
  protected Map createNodeMap() {
    // Must not return null, because every copied node is put into it unconditionally.
    return new HashMap();
  }

  /**
   * Returns a node cursor for traversing all nodes of the original
   * graph that are to be copied.
   * Can be overridden to return a customized node selection.
   * <p>
   * The default implementation simply returns <code>graph.nodeCursor()</code>.
   * </p>
   */
  protected app.graph.NodeCursor nodeCursorOf(app.graph.Graph graph) {
    return graph.nodeCursor();
  }

}
