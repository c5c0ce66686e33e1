package app.graph.realizer;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Where an element is painted: its box, its labels, the elements painted with it (a node's ports,
 * an edge's bends) and whether it is flagged.
 */
public class Painting extends Rectangle2D.Double {
    static boolean flag;

    private final List labels = new ArrayList();
    private final List elements = new ArrayList();
    private boolean flagged;

    public int labelCount() {
        return labels.size();
    }

    public Iterator labels() {
        return labels.iterator();
    }

    public void addLabel(NodeLabel label) {
        labels.add(label);
    }

    public int elementCount() {
        return elements.size();
    }

    public Painting elementAt(int index) {
        return (Painting) elements.get(index);
    }

    public void addElement(Painting element) {
        elements.add(element);
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
