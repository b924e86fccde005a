/*
 * Read-only iterator over the strings of the delegate held by a StringListView. It is taken once
 * at construction, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {

    public final StringListView source;
    public Iterator<String> iterator;

    public KeyIterator(StringListView source) {
        this.source = source;
        this.iterator = StringListView.getDelegate(source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
