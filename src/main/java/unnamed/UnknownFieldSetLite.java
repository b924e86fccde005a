/*
 * Holds protocol-buffer fields that did not match a known field, as parallel arrays of wire tags
 * and values in which only the first fieldCount entries are live. Entries are appended through
 * addField while the set is mutable, and makeImmutable stops further appends. writeAllFields and
 * writeTo send the entries to a FieldWriter in that writer's declared order, while writeField
 * dispatches each entry by wire type. The two size methods share one memoized result, and equals
 * and hashCode consider only the live entries.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.clearcut.zzco;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty set with zero-length arrays; it is immutable, so addField on it throws.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int fieldCount;
    public boolean isMutable;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not yet computed; whichever size method runs first fills it.
     */
    public int memoizedSize = -1;

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean mutable) {
        this.fieldCount = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = mutable;
    }

    public static UnknownFieldSetLite concat(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        // The result has exactly count slots and is mutable even when both inputs are not; for
        // example, sizes 3 and 2 give arrays of length 5 with the second set's entries at indexes
        // 3 and 4.
        int count = first.fieldCount + second.fieldCount;
        int[] mergedTags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, mergedTags, first.fieldCount, second.fieldCount);
        Object[] mergedValues = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, mergedValues, first.fieldCount, second.fieldCount);
        return new UnknownFieldSetLite(count, mergedTags, mergedValues, true);
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite();
    }

    public static void writeField(int tag, Object value, FieldWriter fieldWriter) throws IOException {
        // Tags follow the protobuf wire format, with the field number above the low three bits and
        // the wire type in them; for example, tag 26 is field 3, type 2, and goes to writeBytes.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType == 5) {
                            fieldWriter.writeFixed32(fieldNumber, ((Integer) value).intValue());
                            return;
                        }
                        // Wire types 4, 6 and 7 have no writer here and throw.
                        throw new RuntimeException(zzco.c());
                    } else if (fieldWriter.fieldOrder() == MessageOrder.FieldOrder.ASCENDING) {
                        // Type 3 values are nested sets written between start and end group
                        // markers; a non-ascending writer gets the end marker first and the start
                        // marker last, mirroring the reversed field order.
                        fieldWriter.writeStartGroup(fieldNumber);
                        ((UnknownFieldSetLite) value).writeAllFields(fieldWriter);
                        fieldWriter.writeEndGroup(fieldNumber);
                    } else {
                        fieldWriter.writeEndGroup(fieldNumber);
                        ((UnknownFieldSetLite) value).writeAllFields(fieldWriter);
                        fieldWriter.writeStartGroup(fieldNumber);
                    }
                } else {
                    fieldWriter.writeBytes(fieldNumber, (ByteString) value);
                }
            } else {
                fieldWriter.writeFixed64(fieldNumber, ((Long) value).longValue());
            }
        } else {
            // Type 0 values are Longs written as int64, type 1 values Longs written as fixed64,
            // and type 5 values Integers written as fixed32.
            fieldWriter.writeInt64(fieldNumber, (Long) value);
        }
    }

    public final void addField(int tag, Object value) {
        if (isMutable) {
            int count = fieldCount;
            int[] currentTags = tags;
            // When full, the arrays grow by 8 slots for counts under 4 and by half otherwise; for
            // example, a full array of 8 becomes 12, then 18.
            if (count == currentTags.length) {
                int newCapacity = count + (count < 4 ? 8 : count >> 1);
                tags = Arrays.copyOf(currentTags, newCapacity);
                values = Arrays.copyOf(values, newCapacity);
            }
            int[] grownTags = tags;
            int index = fieldCount;
            grownTags[index] = tag;
            values[index] = value;
            fieldCount = index + 1;
            return;
        }
        // Reached after makeImmutable, or on the shared default instance.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
        int count = fieldCount;
        // Equal sets need the same live entries in the same order; array capacity beyond
        // fieldCount does not matter.
        if (count != other.fieldCount) {
            return false;
        }
        int[] ownTags = tags;
        int[] otherTags = other.tags;
        int tagIndex = 0;
        boolean tagsEqual;
        while (true) {
            if (tagIndex >= count) {
                tagsEqual = true;
                break;
            } else if (ownTags[tagIndex] != otherTags[tagIndex]) {
                tagsEqual = false;
                break;
            } else {
                tagIndex++;
            }
        }
        if (tagsEqual) {
            Object[] ownValues = values;
            Object[] otherValues = other.values;
            int valueCount = fieldCount;
            int valueIndex = 0;
            boolean valuesEqual;
            while (true) {
                if (valueIndex >= valueCount) {
                    valuesEqual = true;
                    break;
                } else if (!ownValues[valueIndex].equals(otherValues[valueIndex])) {
                    valuesEqual = false;
                    break;
                } else {
                    valueIndex++;
                }
            }
            return valuesEqual;
        }
        return false;
    }

    public final void writeAllFields(FieldWriter fieldWriter) throws IOException {
        // An empty set writes nothing, whatever the writer's order.
        if (fieldCount != 0) {
            if (fieldWriter.fieldOrder() == MessageOrder.FieldOrder.ASCENDING) {
                for (int i = 0; i < fieldCount; i++) {
                    writeField(tags[i], values[i], fieldWriter);
                }
                return;
            }
            // Descending writers receive the entries from last to first.
            for (int i = fieldCount - 1; i >= 0; i--) {
                writeField(tags[i], values[i], fieldWriter);
            }
        }
    }

    @Override
    public final int hashCode() {
        int count = fieldCount;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            // Tags and values get separate 31-multiplier hashes seeded with 17, combined with the
            // count; 527 is 17 times 31, so an empty set hashes to 506991.
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int result = (((count + 527) * 31) + tagsHash) * 31;
        Object[] currentValues = values;
        int valueCount = fieldCount;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + currentValues[i].hashCode();
        }
        return result + valuesHash;
    }

    public final int getSerializedSize() {
        int cached = memoizedSize;
        // Cached after the first call; later calls return the cached value without rescanning the
        // entries.
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i = 0; i < fieldCount; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                size += zzbn.d0(fieldNumber, (Long) values[i]);
            } else if (wireType == 1) {
                size += zzbn.k0(fieldNumber, (Long) values[i]);
            } else if (wireType == 2) {
                size += zzbn.N(fieldNumber, (ByteString) values[i]);
            } else if (wireType == 3) {
                // Group entries add a doubled per-field term plus the nested set's own size,
                // computed recursively.
                size += (zzbn.B0(fieldNumber) << 1) + ((UnknownFieldSetLite) values[i]).getSerializedSize();
            } else if (wireType == 5) {
                size += zzbn.t0(fieldNumber, (Integer) values[i]);
            } else {
                // Wire types other than 0, 1, 2, 3 and 5 throw here.
                throw new IllegalStateException(zzco.c());
            }
        }
        this.memoizedSize = size;
        return size;
    }

    public final int getSerializedSizeLite() {
        int cached = memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i = 0; i < fieldCount; i++) {
            // Treats every value as a ByteString keyed by field number only, as writeTo does, and
            // fills the same memoizedSize that getSerializedSize reads.
            size += zzbn.X(tags[i] >>> 3, (ByteString) values[i]);
        }
        this.memoizedSize = size;
        return size;
    }

    public UnknownFieldSetLite() {
        // New sets start mutable, with room for 8 entries.
        this(0, new int[8], new Object[8], true);
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    public final void printWithIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < fieldCount; i++) {
            // Labels each entry by its field number only, without the wire type.
            TextPrinter.printField(sb, indent, String.valueOf(tags[i] >>> 3), values[i]);
        }
    }

    public final void writeTo(FieldWriter fieldWriter) throws IOException {
        // Each entry goes out as a message-set item keyed by field number, from last to first for
        // descending writers.
        if (fieldWriter.fieldOrder() == MessageOrder.FieldOrder.DESCENDING) {
            for (int i = fieldCount - 1; i >= 0; i--) {
                fieldWriter.writeMessageSetItem(tags[i] >>> 3, values[i]);
            }
            return;
        }
        for (int i = 0; i < fieldCount; i++) {
            fieldWriter.writeMessageSetItem(tags[i] >>> 3, values[i]);
        }
    }
}
