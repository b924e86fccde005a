/*
 * Base for message builders that routes the generic merge entry points into a few abstract hooks.
 * Merging another message passes a type check and then goes to mergeInternal. Merging a whole byte
 * array forwards to the offset/length variants with offset 0 and the array's full length.
 * Subclasses supply the merge logic, and the final methods here fix the routing.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzko;

public abstract class AbstractMessageBuilder2<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>>
        implements MessageLiteBuilder {
    @Override
    public final MessageLiteBuilder mergeFrom(MessageLite messageLite) {
        // The check uses the runtime class of this builder's default instance, so a message of any
        // other class, or null, reaches the IllegalArgumentException below.
        if (getDefaultInstanceForType().getClass().isInstance(messageLite)) {
            return mergeInternal((AbstractMessageLite) messageLite);
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public abstract AbstractMessageBuilder2 mergeInternal(AbstractMessageLite message);

    public abstract AbstractMessageBuilder2 mergeFromBytes(byte[] bytes, int offset, int length) throws zzko;

    public abstract AbstractMessageBuilder2 mergeFromBytesWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws zzko;

    @Override
    public final MessageLiteBuilder mergeFrom(byte[] bytes) throws zzko {
        return mergeFromBytes(bytes, 0, bytes.length);
    }

    @Override
    public final MessageLiteBuilder mergeFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws zzko {
        return mergeFromBytesWithRegistry(bytes, 0, bytes.length, extensionRegistryLite);
    }
}
