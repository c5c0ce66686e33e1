package app.graph.realizer;

import java.util.Iterator;

/**
 * The elements of the first iterator, then those of the second; backward, the other way round.
 */
class CombinedIterator implements Iterator {
    private final Iterator head;
    private final Iterator tail;

    CombinedIterator(Iterator first, Iterator second, boolean downward) {
        this.head = downward ? first : second;
        this.tail = downward ? second : first;
    }

    public boolean hasNext() {
        return head.hasNext() || tail.hasNext();
    }

    public Object next() {
        return head.hasNext() ? head.next() : tail.next();
    }
}
