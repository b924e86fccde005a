/*
 * Reads, holds, builds and writes a protobuf message whose one known field, number 1, repeats a
 * nested message carrying an int name, int flags and an enum kind. Parsing goes through each
 * PARSER into a stream constructor that loops over tags, keeps unrecognized fields in
 * unknownFields and freezes the class list when done. Builders gather values and hand them to new
 * messages through the static setters in buildPartial, and build also rejects results whose
 * isInitialized check fails. Each message caches its initialization answer and serialized size, so
 * its fields must not change once either has been asked for.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PackageFragmentProto extends GeneratedMessageBase2 implements MessageOrBuilder {

    /**
     * Each parse goes to the stream constructor; the null marker argument only selects that
     * constructor overload.
     */
    public static ProtoParser<PackageFragmentProto> PARSER = new AbstractProtoParser<PackageFragmentProto>() {
        @Override public PackageFragmentProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PackageFragmentProto(input, extensionRegistry, null);
        }
    };


    /**
     * Built with the no-init constructor and then initFields, so it has an empty class list and
     * UnknownFieldSet2.EMPTY. mergeFrom recognizes it by identity and merges nothing.
     */
    public static final PackageFragmentProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PackageFragmentProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Holds fields whose tags the parser did not recognize, so getSerializedSize and writeTo
     * include them again.
     */
    public final UnknownFieldSet2 unknownFields;
    /**
     * After the stream constructor this is either the empty list from initFields or an
     * unmodifiable wrapper. Builders may share the same list object through setClassList.
     */
    public List<QualifiedNameProto> classes;
    /**
     * -1 means not yet computed, 0 means false and 1 means true; isInitialized fills it on its
     * first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores its sum here and returns it on later
     * calls.
     */
    public int memoizedSerializedSize = -1;

    public PackageFragmentProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SyntheticConstructorMarker synthetic) throws InvalidProtocolBufferException { this(input, extensionRegistry); }

    public PackageFragmentProto(GeneratedMessageBuilderBase builder, SyntheticConstructorMarker synthetic) {
        this(builder);
    }

    /**
     * Unknown fields come from the builder, while classes stays null until buildPartial sets it
     * through setClassList.
     */
    public PackageFragmentProto(GeneratedMessageBuilderBase builder) {
        super(builder);

        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves classes null; DEFAULT_INSTANCE calls initFields right after to give it the empty
     * list.
     */
    public PackageFragmentProto(boolean noInit) { this.unknownFields = UnknownFieldSet2.EMPTY; }

    public static PackageFragmentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField returns
     * false. initFields runs first, so a message with no field-1 entries still has an empty list
     * rather than null.
     */
    public PackageFragmentProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet2.Output unknownFields2 =
                UnknownFieldSet2.newOutput();
        CodedOutputStream output = CodedOutputStream.newInstance(unknownFields2, 1);

        boolean done = false;
        // Bit 0x1 records that classes has been replaced by a fresh ArrayList. The first entry
        // allocates that list, so the shared empty list from initFields is never added to.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                // Case order does not matter in a Java switch, so tag 10 reaches its own case even
                // though default is written before it.
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        if (parseUnknownField(input, output,
                                extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                    // message. Each occurrence appends one entry, so three such tags yield a list
                    // of three in input order.
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            classes = new ArrayList<QualifiedNameProto>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        classes.add(input.readMessage(QualifiedNameProto.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a builder's stream
            // mergeFrom can keep what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure becomes an InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message carried by an
            // exception holds an unmodifiable list.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                classes = Collections.unmodifiableList(classes);
            }
            try {
                output.I();
            } catch (IOException e) {
                // Flush errors are ignored.
            } finally {
                unknownFields = unknownFields2.toFieldSet();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public ProtoParser<PackageFragmentProto> getParserForType() {
        return PARSER;
    }

    public QualifiedNameProto getClassAt(int index) {
        return classes.get(index);
    }
    public int getClassCount() {
        return classes.size();
    }

    /**
     * Gives classes the shared immutable empty list, which is why the stream constructor allocates
     * its own list before adding.
     */
    public final void initFields() {
        classes = Collections.emptyList();
    }
    /**
     * Returns true only when every nested entry is initialized, so an empty list gives true. The
     * answer is cached: if one entry lacks flags, 0 is stored and later calls return false without
     * checking again.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        for (int i = 0; i < getClassCount(); i++) {
            if (!getClassAt(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }


    /**
     * Adds one term per field-1 entry and then the size of the unknown fields. The sum is cached
     * on the first call, so it does not follow later changes to classes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < classes.size(); i++) {
            size += CodedOutputStream
                    .s(1, classes.get(i));
        }

        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect of filling memoizedSerializedSize; the returned value is not
        // used here.
        getSerializedSize();
        for (int i = 0; i < classes.size(); i++) {
            output.d0(1, classes.get(i));
        }
        output.i0(this.unknownFields);
    }

    /**
     * Builder for the outer message. Bit 0x1 of bitField0 means classes is an ArrayList the
     * builder owns. While that bit is clear, the list may be shared with a message and must be
     * copied by ensureClassesIsMutable before any add.
     */
    public static final class PackageFragmentBuilder extends GeneratedMessageBuilderBase<PackageFragmentProto, PackageFragmentBuilder> implements MessageOrBuilder {

        public int bitField0;
        public List<QualifiedNameProto> classes = Collections.emptyList();

        public PackageFragmentBuilder() {
            maybeForceBuilderInitialization();
        }

        public static PackageFragmentBuilder create() {
            return create2();
        }

        public static PackageFragmentBuilder create2() { return new PackageFragmentBuilder(); }

        @Override
        public PackageFragmentBuilder clone() {
            // buildPartial freezes this builder's list and clears its ownership bit, so the clone
            // and the original share that list until one of them adds to it.
            return create2().mergeFrom(buildPartial());
        }

        public final void maybeForceBuilderInitialization() {}

        @Override
        public PackageFragmentProto build() {
            PackageFragmentProto result = buildPartial();
            if (!result.isInitialized()) {
                // Reached when any nested entry has no flags value; the partial result is handed
                // to newUninitialized for the error.
                throw ProtoErrors.INSTANCE.newUninitialized(result);
            }
            return result;
        }

        /**
         * Hands the builder's current list to the new message. If the builder owned a mutable
         * list, it is first wrapped unmodifiable and the ownership bit is cleared, so a later add
         * goes to a copy and leaves the built message unchanged.
         */
        public PackageFragmentProto buildPartial() {
            PackageFragmentProto result = new PackageFragmentProto(this, null);
            if ((bitField0 & 0x00000001) == 0x00000001) {
                classes = Collections.unmodifiableList(classes);
                bitField0 = (bitField0 & ~0x00000001);
            }
            PackageFragmentProto.setClassList(result, classes);
            return result;
        }

        @Override
        public PackageFragmentBuilder mergeFrom(PackageFragmentProto other) {
            // The default instance is skipped by identity; a different message with equal content
            // is still merged.
            if (other == PackageFragmentProto.getDefaultInstance()) return this;
            if (!PackageFragmentProto.getClassList(other).isEmpty()) {
                // An empty builder list simply adopts the other message's list without copying,
                // and the cleared bit marks it as shared. Otherwise the entries are appended to an
                // owned copy; for example, two existing entries plus three merged give one
                // ArrayList of five.
                if (classes.isEmpty()) {
                    classes = PackageFragmentProto.getClassList(other);
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    ensureClassesIsMutable();
                    classes.addAll(PackageFragmentProto.getClassList(other));
                }
            }
            // Unknown fields are concatenated, with the builder's own first and the merged
            // message's after them.
            this.setUnknownFields(
                    this.getUnknownFields().concat(PackageFragmentProto.getUnknownFields(other)));
            return this;
        }

        @Override
        public PackageFragmentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PackageFragmentProto parsedMessage = null;
            try {
                parsedMessage = PackageFragmentProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message from the exception is merged in the finally block before the
                // exception propagates, so the builder keeps the fields read up to the error.
                parsedMessage = (PackageFragmentProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Copies at most once per ownership period. After the copy the bit is set, so further
         * calls do nothing until buildPartial clears it again.
         */
        public final void ensureClassesIsMutable() {
            if ((bitField0 & 0x00000001) != 0x00000001) {
                classes = new ArrayList<QualifiedNameProto>(classes);
                bitField0 |= 0x00000001;
            }
        }

    }

    public static PackageFragmentBuilder newBuilder() { return PackageFragmentBuilder.create(); }

    @Override
    public PackageFragmentBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder starts by sharing the prototype's class list and copies it only when an
     * entry is added.
     */
    public static PackageFragmentBuilder newBuilder(PackageFragmentProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PackageFragmentBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * These static accessors let builder code read and replace message fields directly;
     * setClassList stores the given list object without copying.
     */
    public static UnknownFieldSet2 getUnknownFields(PackageFragmentProto obj) { return obj.unknownFields; }
    public static List setClassList(PackageFragmentProto obj, List value) { obj.classes = value; return obj.classes; }
    public static List getClassList(PackageFragmentProto obj) { return obj.classes; }


    /**
     * Nested entry with three optional fields: name (field 1), flags (field 2) and kind (field 3).
     * Presence is tracked in bitField0, so getters return defaults for fields never set or parsed,
     * and isInitialized requires only flags.
     */
    public final static class QualifiedNameProto extends GeneratedMessageBase2 implements MessageOrBuilder {

        public static ProtoParser<QualifiedNameProto> PARSER = new AbstractProtoParser<QualifiedNameProto>() {
            @Override public QualifiedNameProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QualifiedNameProto(input, extensionRegistry, null);
            }
        };

        /**
         * Takes its values from initFields, with no presence bits set: name -1, flags 0, kind
         * PACKAGE.
         */
        public static final QualifiedNameProto DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new QualifiedNameProto(true);
            DEFAULT_INSTANCE.initFields();
        }

        public byte memoizedIsInitialized = -1;
        public final UnknownFieldSet2 unknownFields;
        public QualifiedNameProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SyntheticConstructorMarker synthetic) throws InvalidProtocolBufferException { this(input, extensionRegistry); }
        public QualifiedNameProto(GeneratedMessageBuilderBase builder, SyntheticConstructorMarker synthetic) {
            this(builder);
        }
        public QualifiedNameProto(GeneratedMessageBuilderBase builder) {
            super(builder);

            this.unknownFields = builder.getUnknownFields();
        }
        public QualifiedNameProto(boolean noInit) { this.unknownFields = UnknownFieldSet2.EMPTY; }
        public static QualifiedNameProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Uses the same loop as the outer constructor. Tags 8, 16 and 24 are fields 1, 2 and 3
         * with varint wire type (field number << 3).
         */
        public QualifiedNameProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet2.Output unknownFields2 =
                    UnknownFieldSet2.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFields2, 1);

            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (parseUnknownField(input, output,
                                    extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            name_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            flags_ = input.readInt32();
                            break;
                        }
                        // Only numbers that valueOf knows set kind. For an unknown number such as
                        // 7, the tag and number are handed to output instead, kind_ keeps PACKAGE
                        // and hasKind stays false.
                        case 24: {
                            int number = input.readEnum();
                            QualifiedNameProto.QualifiedNameKind value = QualifiedNameKind.valueOf(number);
                            if (value == null) {
                                output.o0(tag);
                                output.o0(number);
                            } else {
                                bitField0 |= 0x00000004;
                                kind_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    output.I();
                } catch (IOException e) {
                    // Flush errors are ignored.
                } finally {
                    unknownFields = unknownFields2.toFieldSet();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Each constant's number equals its value argument; the constructor ignores the index
         * argument.
         */
        public enum QualifiedNameKind
                implements InternalEnumTypes.EnumLiteValue {
            CLASS(0, 0),
            PACKAGE(1, 1),
            LOCAL(2, 2),
            ;

            public final int number;
            QualifiedNameKind(int index, int value) {
                this.number = value;
            }
            @Override
            public final int getNumber() { return number; }

            /**
             * Looks numbers up through valueOf, so unknown numbers give null here too.
             */
            public static InternalEnumTypes.EnumLiteMap<QualifiedNameProto.QualifiedNameKind> internalValueMap =
                    new InternalEnumTypes.EnumLiteMap<QualifiedNameProto.QualifiedNameKind>() {
                        @Override
                        public QualifiedNameProto.QualifiedNameKind findValueByNumber(int number) {
                            return QualifiedNameKind.valueOf(number);
                        }
                    };

            /**
             * Returns null for any number other than 0, 1 and 2; the stream constructor checks for
             * that null.
             */
            public static QualifiedNameProto.QualifiedNameKind valueOf(int value) {
                switch (value) {
                    case 0: return CLASS;
                    case 1: return PACKAGE;
                    case 2: return LOCAL;
                    default: return null;
                }
            }
        }

        /**
         * Presence bits: 0x1 for name, 0x2 for flags and 0x4 for kind. The static setBitField0
         * replaces the whole value.
         */
        public int bitField0;
        public int flags_;
        public QualifiedNameKind kind_;

        public int name_;

        /**
         * Getters do not check presence; with hasFlags false this still returns 0.
         */
        public int getFlags() {
            return flags_;
        }

        public QualifiedNameProto.QualifiedNameKind getKind() {
            return kind_;
        }

        public int getName() {
            return name_;
        }

        public boolean hasFlags() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public boolean hasKind() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public boolean hasName() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Sets defaults only and leaves bitField0 untouched, so a freshly parsed message reports
         * no field as present until that field's tag is read.
         */
        public final void initFields() {
            name_ = -1;
            flags_ = 0;
            kind_ = QualifiedNameKind.PACKAGE;
        }

        /**
         * Only flags is required. An entry with just name 5 and kind LOCAL gives false, caches 0,
         * and makes build throw in both this builder and the outer one.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasFlags()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ProtoParser<QualifiedNameProto> getParserForType() {
            return PARSER;
        }
        public int memoizedSerializedSize = -1;


        /**
         * Counts a field only when its presence bit is set, even if its value equals the default.
         * The sum includes unknown fields and is cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .o(1, name_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .o(2, flags_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .h(3, kind_.getNumber());
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            // Each field reaches output only when its presence bit is set, in field order 1, 2, 3,
            // with unknownFields last.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a0(1, this.name_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a0(2, this.flags_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.S(3, this.kind_.getNumber());
            }
            output.i0(this.unknownFields);
        }

        /**
         * Starts with the same defaults as initFields and no presence bits; each setter sets both
         * the value and its bit.
         */
        public final static class QualifiedNameBuilder extends GeneratedMessageBuilderBase<QualifiedNameProto, QualifiedNameBuilder> implements MessageOrBuilder {

            public int bitField0;
            public QualifiedNameKind kind_;
            public int flags_;
            public int name_;

            public QualifiedNameBuilder() {
                name_ = -1;
                kind_ = QualifiedNameKind.PACKAGE;
                maybeForceBuilderInitialization();
            }

            public static QualifiedNameBuilder create() {
                return create2();
            }

            public static QualifiedNameBuilder create2() {
                return new QualifiedNameBuilder();
            }

            @Override
            public QualifiedNameBuilder clone() {
                return create2().mergeFrom(buildPartial());
            }

            public final void maybeForceBuilderInitialization() {
            }

            @Override
            public QualifiedNameProto build() {
                QualifiedNameProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw ProtoErrors.INSTANCE.newUninitialized(result);
                }
                return result;
            }

            /**
             * Copies all three values whatever their presence, but only the presence bits the
             * builder has set. A builder given only setFlags(3) yields name -1, flags 3, kind
             * PACKAGE and bitField0 0x2.
             */
            public QualifiedNameProto buildPartial() {
                QualifiedNameProto result = new QualifiedNameProto(this, null);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                QualifiedNameProto.setName(result, name_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                QualifiedNameProto.setFlags(result, flags_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                QualifiedNameProto.setKind(result, kind_);
                QualifiedNameProto.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public QualifiedNameBuilder mergeFrom(QualifiedNameProto other) {
                // Only fields present in other overwrite the builder's values; for example,
                // merging a message that has only kind LOCAL changes just kind.
                if (other == QualifiedNameProto.getDefaultInstance()) return this;
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasFlags()) {
                    setFlags(other.getFlags());
                }
                if (other.hasKind()) {
                    setKind(other.getKind());
                }
                this.setUnknownFields(
                        this.getUnknownFields().concat(QualifiedNameProto.getUnknownFields(other)));
                return this;
            }

            @Override
            public QualifiedNameBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QualifiedNameProto parsedMessage = null;
                try {
                    parsedMessage = QualifiedNameProto.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // As in the outer builder, the partial message is merged before the exception
                    // propagates.
                    parsedMessage = (QualifiedNameProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public QualifiedNameBuilder setKind(QualifiedNameProto.QualifiedNameKind value) {
                // A null kind throws before any state changes, so the presence bit is never set
                // without a value.
                Objects.requireNonNull(value);
                bitField0 |= 0x00000004;
                kind_ = value;

                return this;
            }

            public QualifiedNameBuilder setName(int value) {
                bitField0 |= 0x00000001;
                name_ = value;

                return this;
            }
            public QualifiedNameBuilder setFlags(int value) {
                bitField0 |= 0x00000002;
                flags_ = value;

                return this;
            }

            public final void u() {
            }
        }


        @Override
        public QualifiedNameBuilder newBuilderForType() {
            return newBuilder();
        }

        public static QualifiedNameBuilder newBuilder() {
            return QualifiedNameProto.QualifiedNameBuilder.create();
        }

        public static QualifiedNameBuilder newBuilder(QualifiedNameProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public QualifiedNameBuilder toBuilder() {
            return newBuilder(this);
        }

        public static UnknownFieldSet2 getUnknownFields(QualifiedNameProto obj) {
            return obj.unknownFields;
        }
        /**
         * These static setters write a value without touching bitField0; buildPartial sets the
         * presence bits separately through setBitField0.
         */
        public static int setFlags(QualifiedNameProto obj, int value) {
            obj.flags_ = value;
            return obj.flags_;
        }
        public static QualifiedNameKind setKind(QualifiedNameProto obj, QualifiedNameKind value) {
            obj.kind_ = value;
            return obj.kind_;
        }
        public static int setBitField0(QualifiedNameProto obj, int value) {
            obj.bitField0 = value;
            return obj.bitField0;
        }
        public static int setName(QualifiedNameProto obj, int value) {
            obj.name_ = value;
            return obj.name_;
        }
    }
}
