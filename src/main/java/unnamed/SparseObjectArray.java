/*
 * Maps int keys to objects with two parallel arrays kept sorted by key, so each lookup is a binary
 * search over the first size slots. Removal only replaces the value with DELETED and sets garbage.
 * gc later compacts the arrays, and it runs before index-based reads, before size() reports, and
 * before the arrays would grow. put appends when the key is above every stored key and otherwise
 * falls back to insert, which shifts later entries right.
 */
package unnamed;

public class SparseObjectArray<E> implements Cloneable
{
    /**
     * Tombstone for removed entries, compared by identity.
     */
    public static final Object DELETED = new Object();
    public boolean garbage = false;

    public int[] keys;
    public Object[] values;
    /**
     * Slots in use, tombstones included until gc runs.
     */
    public int size;

    public SparseObjectArray()
    {
        this(10);
    }


    public SparseObjectArray(int capacity)
    {
        // A zero capacity shares the empty arrays, and the first put grows them.
        if (capacity == 0) {
            keys = ArrayHelpers.EMPTY_INTS;
            values = ArrayHelpers.EMPTY_OBJECTS;
        }
        else {
            capacity = ArrayHelpers.idealIntArraySize(capacity);
            keys = new int[capacity];
            values = new Object[capacity];
        }
    }

    public E get(int key)
    {
        return getOrDefault(key, null);
    }

    public E getOrDefault(int key, E value)
    {
        int i = ArrayHelpers.binarySearch(keys, size, key);
        // A removed key that is not yet compacted returns the default, the same as an absent key.
        return (i < 0 || values[i] == DELETED) ? value : (E) values[i];
    }

    // Appends at the end when the key is above all stored keys, otherwise inserts in order.
    public void put(int key, E v)
    {
        int size = this.size;
        if ((size != 0) && (key <= keys[size - 1]))
        {
            insert(key, v);
            return;
        }

        // Tombstones are compacted only when the arrays are full, so a free slot can be found
        // without growing.
        if (garbage && (size >= keys.length))
        {
            gc();
        }

        size = this.size;
        if (size >= keys.length)
        {
            int n = ArrayHelpers.idealIntArraySize(size + 1);

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[size] = key;
        values[size] = v;
        this.size = size+1;
    }

    public void clear()
    {
        int n = size;
        Object[] values = this.values;

        // Values are nulled so the array stops referencing them; keys stay as they are because a
        // size of 0 hides them.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        garbage = false;
    }

    @Override
    public SparseObjectArray<E> clone()
    {
        SparseObjectArray<E> clone = null;
        try
        {
            // The arrays are cloned so each copy can change on its own, but the stored value
            // objects are shared.
            clone = (SparseObjectArray<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    /**
     * Compacts in one pass, with i reading and o writing. Example: keys [1, 2, 3] with values [a,
     * DELETED, c] become keys [1, 3] and values [a, c] with size 2, and the vacated value slot is
     * nulled.
     */
    public final void gc()
    {
        int n = size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        garbage = false;
        size = o;
    }

    public int indexOfValue(E value)
    {
        if (garbage) {
            gc();
        }

        for (int i = 0; i < size; i++) {
            // Matches by reference, not equals, and returns the first match or -1.
            if (values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    public int keyAt(int index)
    {
        if (garbage) {
            gc();
        }

        return keys[index];
    }

    public void insert(int key, E value)
    {
        int i = ArrayHelpers.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // A negative result encodes the insertion point, which ~ restores; inserting 3 into
            // keys [2, 5] gives slot 1.
            i = ~i;

            // A tombstone at that slot is reused: its neighbours already bracket the key, so order
            // holds without shifting.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (garbage && size >= keys.length) {
                gc();

                // Search again because indices may have changed.
                i = ~ArrayHelpers.binarySearch(keys, size, key);
            }

            if (size >= keys.length) {
                int n = ArrayHelpers.idealIntArraySize(size + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail one slot right to open position i.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public void remove(int key)
    {
        int i = ArrayHelpers.binarySearch(keys, size, key);
        if (i >= 0) {
            // Removing an absent key does nothing, and a repeated removal leaves garbage
            // unchanged.
            if (values[i] != DELETED) {
                values[i] = DELETED;
                garbage = true;
            }
        }
    }

    public int size()
    {
        if (garbage) {
            gc();
        }

        return size;
    }
    public E valueAt(int index)
    {
        if (garbage) {
            gc();
        }

        return (E) values[index];
    }

    public String toString()
    {
        // size() compacts first, so the later keyAt and valueAt calls read the compacted arrays
        // without another gc.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');

        for (int i = 0; i < size; i++) {

            if (i > 0) {
                buffer.append(", ");
            }

            buffer.append(keyAt(i));
            buffer.append('=');

            E value = valueAt(i);
            // A map that holds itself prints a placeholder instead of recursing into its own
            // toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }
}
