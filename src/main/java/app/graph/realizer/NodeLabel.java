/*
 * Node label that carries a marked flag, which is false until set.
 */
package app.graph.realizer;

public class NodeLabel {
    private boolean marked;

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
