/*
 * Container for a field's raw entries and an optional decoded value, with deep copying,
 * serialization to bytes and equality. copy duplicates the entry list and clones the value by its
 * runtime type, and clone simply delegates to it. toByteArray sizes a buffer with computeSize
 * before writeTo fills it, and equals and hashCode build on those bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LazyField implements Cloneable {
    public List<Object> entries = new ArrayList<>();
    public Object value;

    public final byte[] toByteArray() throws IOException {
        // The buffer is exactly computeSize bytes long, so writeTo must write exactly that many
        // bytes for the array to be filled without overflow.
        byte[] result = new byte[computeSize()];
        writeTo(CodedOutput.newInstance(result));
        return result;
    }

    public final void writeTo(CodedOutput output) throws IOException {
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<Object> it = this.entries.iterator();
        if (it.hasNext()) {
            it.next();
            throw new NoSuchMethodError();
        }
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final int computeSize() {
        int size = 0;
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<Object> it = this.entries.iterator();
        if (it.hasNext()) {
            it.next();
            throw new NoSuchMethodError();
        }
        return size;
    }

    /**
     * The entry list is copied shallowly into a new list holding the same element objects. The
     * value is deep-copied: messages and arrays are cloned, and arrays of arrays or of messages
     * are cloned element by element, so the copy shares no mutable parts.
     */
    public final LazyField copy() {
        LazyField copy = new LazyField();
        try {
            List<Object> list = this.entries;
            // A null entry list stays null in the copy instead of becoming an empty list.
            if (list == null) {
                copy.entries = null;
            } else {
                copy.entries.addAll(list);
            }
            Object obj = this.value;
            // A value of any type not listed below is not carried over, so the copy's value stays
            // null.
            if (obj != null) {
                if (obj instanceof Message3) {
                    copy.value = (Message3) ((Message3) obj).clone();
                } else if (obj instanceof byte[]) {
                    copy.value = ((byte[]) obj).clone();
                } else if (obj instanceof byte[][]) {
                    byte[][] bArr = (byte[][]) obj;
                    byte[][] bArr2 = new byte[bArr.length][];
                    copy.value = bArr2;
                    for (int i = 0; i < bArr.length; i++) {
                        bArr2[i] = (byte[]) bArr[i].clone();
                    }
                } else if (obj instanceof boolean[]) {
                    copy.value = ((boolean[]) obj).clone();
                } else if (obj instanceof int[]) {
                    copy.value = ((int[]) obj).clone();
                } else if (obj instanceof long[]) {
                    copy.value = ((long[]) obj).clone();
                } else if (obj instanceof float[]) {
                    copy.value = ((float[]) obj).clone();
                } else if (obj instanceof double[]) {
                    copy.value = ((double[]) obj).clone();
                } else if (obj instanceof Message3[]) {
                    Message3[] messageArr = (Message3[]) obj;
                    Message3[] messageArr2 = new Message3[messageArr.length];
                    copy.value = messageArr2;
                    for (int i = 0; i < messageArr.length; i++) {
                        messageArr2[i] = (Message3) messageArr[i].clone();
                    }
                }
            }
            return copy;
        } catch (CloneNotSupportedException exception) {
            throw new AssertionError(exception);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LazyField)) {
            return false;
        }
        LazyField other = (LazyField) object;
        if (this.value != null && other.value != null) {
            throw new NullPointerException();
        }
        List<Object> list = this.entries;
        // When both sides still hold entry lists, they are compared element by element; otherwise
        // the serialized bytes decide.
        if (list != null && other.entries != null) {
            return list.equals(other.entries);
        }
        try {
            return Arrays.equals(toByteArray(), other.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        try {
            // The hash comes from the serialized bytes offset by 527; an I/O failure is rethrown
            // unchecked, as in equals.
            return Arrays.hashCode(toByteArray()) + 527;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
