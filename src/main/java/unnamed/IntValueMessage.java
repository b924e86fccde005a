/*
 * Protocol-buffer message carrying one optional int32 field, number 1, plus extensions and unknown
 * fields. Messages are made by IntValueBuilder, whose buildPartial copies the value and presence
 * bit into a new instance, or parsed by the stream constructor that PARSER calls. A shared
 * DEFAULT_INSTANCE with value 0 and no presence bit stands for the empty message, and mergeFrom
 * skips it. Initialization and size results are cached in the memo fields after the first call.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class IntValueMessage extends GeneratedMessageBase2.ExtendableMessage<IntValueMessage> {
    public static ProtoParser<IntValueMessage> PARSER;
    /**
     * -1 means not yet checked, 0 means known false, 1 means known true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it once and returns it afterwards, so the
     * fields must not change after the first call.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet2 unknownFields;

    /**
     * Bit 0 records whether value was set; value alone cannot tell an explicit 0 from an absent
     * field.
     */
    public int bitField;
    public int value;

    public static IntValueMessage.IntValueBuilder newBuilder() {
        return IntValueMessage.IntValueBuilder.create();
    }

    @Override
    public IntValueMessage.IntValueBuilder newBuilderForType() {
        return IntValueMessage.newBuilder();
    }

    @Override
    public IntValueMessage.IntValueBuilder toBuilder() {
        return IntValueMessage.newBuilder(this);
    }

    public static IntValueMessage.IntValueBuilder newBuilder(IntValueMessage prototype) {
        return IntValueMessage.newBuilder().mergeFrom(prototype);
    }

    @Override
    public IntValueMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ProtoParser<IntValueMessage> getParserForType() {
        return PARSER;
    }

    public int getValue() {
        return value;
    }

    public boolean hasValue() {
        return (bitField & 1) == 1;
    }

    public final void initFields() {
        value = 0;
    }

    @Override
    public final boolean isInitialized() {
        // Only extensions can make this message uninitialized, since its own field is optional;
        // the answer is cached after the first check.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else if (!extensionsInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        int n = memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        // Field 1 counts toward the size only when its presence bit is set, the same test writeTo
        // uses; extension and unknown-field sizes are always added.
        if ((bitField & 1) == 1) {
            i += CodedOutputStream.o(1, value);
        }
        return memoizedSerializedSize = i + extensionsSerializedSize() + unknownFields.size();
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Called so memoizedSerializedSize is filled before writing; the returned size is not used
        // here.
        getSerializedSize();
        final GeneratedMessageBase2.ExtendableMessage<IntValueMessage>.ExtensionWriter extensionWriter = newExtensionWriter();
        if ((bitField & 1) == 1) {
            output.a0(1, this.value);
        }
        extensionWriter.writeUntil(200, output);
        output.i0(unknownFields);
    }


    /**
     * In the shown code this builds only DEFAULT_INSTANCE: it bypasses the builder, so unknown
     * fields are set to empty here and value waits for initFields.
     */
    public IntValueMessage(boolean noInit) {
       this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    static {
        PARSER = new AbstractProtoParser<IntValueMessage>() {
            @Override
            public IntValueMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IntValueMessage(input, extensionRegistry, null);
            }
        };
        IntValueMessage defaultInstance = new IntValueMessage(true);
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.initFields();
    }

    public static final IntValueMessage DEFAULT_INSTANCE;

    public static final class IntValueBuilder extends GeneratedMessageBase2.ExtendableBuilder<IntValueMessage, IntValueMessage.IntValueBuilder> {
        public int bitField;
        public int value;

        public final void initFields() {
        }

        public IntValueBuilder() {
            this.initFields();
        }

        @Override
        public IntValueMessage.IntValueBuilder mergeFrom(IntValueMessage message) {
            // This is an identity check, so only the shared default instance returns at once; an
            // equal but separate empty message still goes through the merge.
            if (message == IntValueMessage.getDefaultInstance()) {
                return this;
            }
            // Only a set value overwrites this builder's value; an absent field leaves an earlier
            // setValue in place.
            if (message.hasValue()) {
                setValue(message.getValue());
            }
            this.mergeExtensionFields(message);
            this.setUnknownFields(this.getUnknownFields().mergeUnknownFields(IntValueMessage.getUnknownFields(message)));
            return this;
        }

        public IntValueMessage.IntValueBuilder setValue(int value) {
            this.bitField |= 1;
            this.value = value;
            return this;
        }

        public static IntValueMessage.IntValueBuilder create() {
            return createNew();
        }

        public static IntValueMessage.IntValueBuilder createNew() {
            return new IntValueMessage.IntValueBuilder();
        }

        @Override
        public IntValueMessage.IntValueBuilder clone() {
            // Copies by building a partial message and merging it into a fresh builder, so only a
            // set value carries over, along with extension and unknown fields.
            return createNew().mergeFrom(this.buildPartial());
        }

        @Override
        public IntValueMessage build() {
            IntValueMessage result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageBase.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Bit 0 is carried over only if set, while value is copied either way; with no setValue
         * call the result has value 0 and hasValue() false.
         */
        public IntValueMessage buildPartial() {
            IntValueMessage result = new IntValueMessage(this, null);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if ((from_bitField & 1) == 1) {
                to_bitField |= 1;
            }
            IntValueMessage.setValue(result, this.value);
            IntValueMessage.setBitField(result, to_bitField);
            return result;
        }

        @Override
        public IntValueMessage.IntValueBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

            // If parsing fails partway, the finally block still merges the unfinished message
            // taken from the exception before it propagates, so fields read before the error are
            // kept.
            IntValueMessage parsedMessage = null;
            try {
                try {
                    parsedMessage = IntValueMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException ex) {
                    parsedMessage = (IntValueMessage) ex.getUnfinishedMessage();
                    throw ex;
                }
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet2 getUnknownFields(IntValueMessage message) {
        return message.unknownFields;
    }

    /**
     * Static writers used by buildPartial to fill the new message; each returns the value it
     * stored.
     */
    public static int setBitField(IntValueMessage message, int bitField) {
        message.bitField = bitField;
        return bitField;
    }

    public static int setValue(IntValueMessage message, int value) {
        message.value = value;
        return value;
    }

    public IntValueMessage(GeneratedMessageBase2.ExtendableBuilder builder, ConstructorMarker marker) {
        this(builder);
    }

    public IntValueMessage(GeneratedMessageBase2.ExtendableBuilder<IntValueMessage, ?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public IntValueMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until a tag of 0 or an unknown field that parseUnknownField declines; under
     * protobuf encoding tag 8 is field 1 with varint wire type (1 << 3 | 0), so input of tag 8
     * then 42 sets bit 0 and value 42.
     */
    public IntValueMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        UnknownFieldSet2.Builder unknownFieldsBuilder = UnknownFieldSet2.newBuilder();
        CodedOutputStream unknownFieldsOutput   = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);

        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    case 8: {
                        this.bitField |= 1;
                        this.value = input.readInt32();
                        break;
                    }
                    default : {
                        if (!this.parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (final InvalidProtocolBufferException ex) {
            // Both failure paths attach this partly parsed message for mergeFromStream to merge;
            // other IOExceptions are wrapped so callers see one exception type.
            throw ex.setUnfinishedMessage(this);
        }
        catch (final IOException ex) {
            throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // On every path unknownFields is built and makeExtensionsImmutable runs, so even an
            // unfinished message has both; an IOException from the call on unknownFieldsOutput is
            // ignored so the build still happens.
            try {
                unknownFieldsOutput.I();
            } catch (final IOException ignore) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }

            this.makeExtensionsImmutable();
        }
    }
}
