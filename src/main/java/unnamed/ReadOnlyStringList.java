/*
 * Exposes an eb4 as a List of strings that cannot be changed through this wrapper. Every read,
 * whether size, get, y0, b, or iteration in either direction, forwards to the delegate, so changes
 * the delegate makes are visible at once. Every mutating call throws
 * UnsupportedOperationException: r0, the iterators' remove, and the list iterator's set and add.
 * add and set on the list itself also throw, through AbstractList's defaults. RandomAccess marks
 * indexed get as the preferred way to traverse.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList<String> implements RandomAccess, eb4 {
    public final eb4 delegate;

    public ReadOnlyStringList(eb4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<?> b() {
        return this.delegate.b();
    }

    @Override
    public String get(int index) {
        // The index is checked only by the delegate; this wrapper does no range check of its own.
        return this.delegate.get(index);
    }

    @Override
    public v20 y0(int index) {
        return this.delegate.y0(index);
    }

    @Override
    public eb4 g() {
        // Returns this wrapper, not the delegate, so a caller going through g() still gets the
        // read-only view.
        return this;
    }

    @Override
    public void r0(v20 value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // Created once per iterator() call; this field shadows the outer delegate inside the
            // anonymous class.
            public Iterator<String> delegate = ReadOnlyStringList.this.delegate.iterator();

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            public ListIterator<String> delegate = ReadOnlyStringList.this.delegate.listIterator(index);

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public boolean hasPrevious() {
                return delegate.hasPrevious();
            }

            @Override
            public String previous() {
                return delegate.previous();
            }

            @Override
            public int nextIndex() {
                return delegate.nextIndex();
            }

            @Override
            public int previousIndex() {
                return delegate.previousIndex();
            }

            @Override
            public void remove() {
                // Each mutating call throws, even though the delegate's iterator might allow the
                // change.
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String s) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(String s) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
