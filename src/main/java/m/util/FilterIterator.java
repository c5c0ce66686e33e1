/*
 * Yields only the source elements that the predicate accepts, fetching lazily: hasNext pulls from
 * the source until one passes and holds it, and next hands it out.
 */
package m.util;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

/**
 * The elements of another iterator that the filter accepts.
 */
public class FilterIterator implements Iterator {
    private final Iterator source;
    private final Predicate filter;
    private Object next;
    private boolean ready;

    public FilterIterator(Iterator source, Predicate filter) {
        this.source = source;
        this.filter = filter;
    }

    public boolean hasNext() {
        // A rejected element leaves ready false, so the loop keeps pulling; once ready is true,
        // repeated hasNext calls consume nothing more.
        while (!ready && source.hasNext()) {
            next = source.next();
            ready = filter.test(next);
        }
        return ready;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }
}
