/*
 * A growable list of primitive ints. It keeps the values in an array and uses elementCount as the
 * logical size, so slots from elementCount up to array.length are spare capacity holding stale or
 * zero values. The boxed List methods unbox Integer arguments and then work on the array directly.
 * Every mutator calls ensureMutable first, which is how the shared immutable EMPTY instance
 * rejects changes. When the array is full, single inserts grow it to size*3/2+1, while bulk adds
 * from another IntArrayList grow it to the exact size needed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends MutableListBase implements RandomAccess, ChainedBuilder, PrimitiveList {
    /**
     * Shared zero-length list, made immutable in the static block so that every caller can share
     * it.
     */
    public static final IntArrayList EMPTY;

    public static IntArrayList getEmptyInstance() {
        return EMPTY;
    }

    static {
        EMPTY = new IntArrayList(new int[0], 0);
        EMPTY.makeImmutable();
    }

    /**
     * Only indexes 0 to elementCount-1 hold list contents.
     */
    public int[] array;

    public int elementCount;

    /**
     * Starts with capacity 10 and no elements.
     */
    public IntArrayList() {
        this(new int[10], 0);
    }

    /**
     * Stores the given array reference without copying it, so later writes through either
     * reference affect both. size must not exceed array.length.
     */
    public IntArrayList(int[] array, int size) {
        this.array = array;
        elementCount = size;
    }

    @Override
    public ChainedBuilder setOption(int maxSize) {
        if (maxSize < elementCount) {
            // Can't shrink
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(array, maxSize), elementCount);
    }

    @Override
    public boolean add(Object element) {
        // The cast throws ClassCastException for a non-Integer, and unboxing throws
        // NullPointerException for null.
        addInt((Integer) element);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        // The element is unboxed before the mutability check, so a bad argument fails by type even
        // on an immutable list.
        int element2 = (Integer) element;
        ensureMutable();
        // index may equal elementCount, which appends at the end.
        if (index < 0 || index > elementCount) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
        if (elementCount < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index + 1, elementCount - index);
        } else {
            // Resize to 150%
            int[] newArray = new int[(elementCount * 3 / 2) + 1];
            // The two copies leave a one-slot gap at index while moving everything into the new
            // array in a single pass.
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, index + 1, elementCount - index);
            array = newArray;
        }

        array[index] = element2;
        elementCount++;
        ++modCount;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();

        Charsets.checkNotNull(collection);

        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }

        IntArrayList list = (IntArrayList) collection;
        // Adding an empty IntArrayList changes nothing, so modCount stays as it is and the result
        // is false.
        if (list.elementCount == 0) {
            return false;
        }

        // The room left below Integer.MAX_VALUE must fit the incoming elements, or newSize would
        // overflow to a negative number.
        int overflow = Integer.MAX_VALUE - elementCount;
        if (overflow < list.elementCount) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = elementCount + list.elementCount;
        if (newSize > array.length) {
            // Grows to exactly newSize, with no 150% headroom.
            array = Arrays.copyOf(array, newSize);
        }

        System.arraycopy(list.array, 0, array, elementCount, list.elementCount);
        elementCount = newSize;
        ++modCount;
        return true;
    }

    @Override
    public Object get(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    public int getInt(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public int indexOf(Object o) {
        // null and non-Integer values are never found.
        if (!(o instanceof Integer)) {
            return -1;
        }
        int value = (Integer) o;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        int value = array[index];
        // Removing the last element needs no shift. The old value stays in the array beyond the
        // new size.
        if (index < elementCount - 1) {
            System.arraycopy(array, index + 1, array, index, elementCount - index - 1);
        }
        elementCount--;
        ++modCount;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // toIndex is exclusive. Example: size 5 and range [1,3) copy elements 3 and 4 into slots 1
        // and 2, and the size becomes 3.
        System.arraycopy(array, toIndex, array, fromIndex, elementCount - toIndex);
        elementCount -= (toIndex - fromIndex);
        ++modCount;
    }

    @Override
    public Object set(int index, Object element) {
        int element2 = (Integer) element;
        ensureMutable();
        ensureIndexInRange(index);
        // The size is unchanged, so modCount is left as it is.
        int previousValue = array[index];
        array[index] = element2;
        return previousValue;
    }

    @Override
    public int size() {
        return elementCount;
    }

    public void addInt(int element) {
        ensureMutable();
        // The +1 in the growth formula matters for a zero-length array: 0*3/2+1 = 1, so growth
        // never stays stuck at zero.
        if (elementCount == array.length) {
            // Resize to 150%
            int[] newArray = new int[(elementCount * 3 / 2) + 1];
            System.arraycopy(array, 0, newArray, 0, elementCount);
            array = newArray;
        }

        array[elementCount++] = element;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other list types are compared by the superclass.
        if (!(o instanceof IntArrayList)) {
            return super.equals(o);
        }

        IntArrayList other = (IntArrayList) o;
        if (elementCount != other.elementCount) {
            return false;
        }

        int[] arr = other.array;
        // Only the logical elements are compared, so different spare capacity does not affect
        // equality.
        for (int i = 0; i < elementCount; i++) {
            if (array[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List hash formula with each int as its own hash, which is the value
        // Integer.hashCode gives, so the result matches a boxed list with the same contents.
        int hashCode = 1;
        for (int i = 0; i < elementCount; i++) {
            hashCode = (31 * hashCode) + array[i];
        }
        return hashCode;
    }

    public void ensureIndexInRange(int index) {
        // The valid range is 0 to elementCount-1, so spare array slots are never exposed.
        if (index < 0 || index >= elementCount) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
    }

    public String indexMessage(int index) {
        return "Index:" + index + ", Size:" + elementCount;
    }
}
