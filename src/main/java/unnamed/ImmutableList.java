/*
 * Read-only, random-access List whose contents are reached through size() and get(i), which
 * subclasses supply. The index-based mutators shown here throw UnsupportedOperationException.
 * contains, indexOf, equals, hashCode and the iterators are all built on get(i). copyOf and
 * fromArray create array-backed instances and reuse one shared empty instance for size zero.
 * subList returns a view over this list, except for the full range and the empty range.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
    /**
     * One iterator over the shared empty list, returned by listIterator for every empty list
     * instead of a new one.
     */
    public static final ReadOnlyListIterator<Object> EMPTY_LIST_ITERATOR = new IndexedListIterator<>(ArrayImmutableList.EMPTY, 0);

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> c) {
        // The list view of an immutable collection is returned as is; only a partial view is
        // copied into a fresh array-backed list.
        if (c instanceof ImmutableCollectionBase) {
            ImmutableList<E> list = ((ImmutableCollectionBase) c).asList();
            if (list.isPartialView()) {
                Object[] array = list.toArray();
                list = fromArray(array, array.length);
            }
            return list;
        }
        // Any other collection is snapshotted into an array and rejected on its first null.
        // Example: [a, b, null] throws NullPointerException with the message "at index 2".
        Object[] array = c.toArray();
        int len = array.length;
        for (int i = 0; i < len; i++) {
            if (array[i] == null) {
                StringBuilder sb = new StringBuilder(20);
                sb.append("at index ");
                sb.append(i);
                throw new NullPointerException(sb.toString());
            }
        }
        return fromArray(array, len);
    }

    public static <E> ImmutableList<E> fromArray(Object[] contents, int size) {
        // A size of zero yields the shared EMPTY whatever the array holds.
        if (size == 0) {
            return (ImmutableList<E>) ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList<>(contents, size);
    }

    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List<?> that = (List) obj;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        // RandomAccess lists are compared by index. Other lists are walked in step with two
        // iterators, and whichever side runs out first makes the result false.
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ObjectUtils.equalsSafe(get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = that.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (it2.hasNext()) {
                    z = false;
                }
                return z;
            } else if (!it2.hasNext() || !ObjectUtils.equalsSafe(it.next(), it2.next())) {
                return false;
            }
        }
    }

    /**
     * The caller must give room for size() elements starting at offset; returns the number
     * written.
     */
    public int copyIntoArray(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return size;
    }

    public final int hashCode() {
        int hashCode = 1;
        int n = size();
        for (int i = 0; i < n; i++) {
            // Same formula as List.hashCode, so equal lists of other List types hash alike; each
            // element's hashCode is called directly. Example: [1, 2] gives 31 * (31 * 1 + 1) + 2 =
            // 994.
            hashCode = ((hashCode * 31) + get(i).hashCode()) | 0;
        }
        return hashCode;
    }

    public final ImmutableList<E> asList() {
        return this;
    }

    public final int indexOf(Object obj) {
        // null is never searched for and yields -1.
        if (obj == null) {
            return -1;
        }
        int i = size();
        for (int j = 0; j < i; j++) {
            if (obj.equals(get(j))) {
                return j;
            }
        }
        return -1;
    }

    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    public final ReadOnlyListIterator<E> listIterator(int index) {
        Checks.checkIndex(index, size(), "index");
        return isEmpty() ? (ReadOnlyListIterator<E>) EMPTY_LIST_ITERATOR : new IndexedListIterator<>(this, index);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) ArrayImmutableList.EMPTY;
    }

    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // Example: subList(0, size()) returns this, subList(2, 2) returns the shared empty list,
        // and subList(1, 3) returns a two-element view starting at 1.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return (ImmutableList<E>) ArrayImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    public final ReadOnlyIterator<E> unmodifiableIterator() {
        return listIterator(0);
    }
}
