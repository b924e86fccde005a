/*
 * Extension lookups on extendable lite messages that return null instead of reading an absent
 * value. The single form checks hasExtension before reading. The indexed form reads a repeated
 * extension only when the index is below its element count.
 */
package unnamed;

import java.util.List;

public final class ExtensionUtilsKt {

    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getOrNull(GeneratedMessageLite.ExtendableMessage<M> message, GeneratedMessageLite.GeneratedExtension<M, T> extension) {
        return message.hasExtension(extension) ? message.getExtension(extension) : null;
    }

    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getOrNullAt(GeneratedMessageLite.ExtendableMessage<M> message, GeneratedMessageLite.GeneratedExtension<M, List<T>> extension, int index) {
        return (index < message.getExtensionCount(extension)) ? message.getExtension(extension, index) : null;
    }

}
