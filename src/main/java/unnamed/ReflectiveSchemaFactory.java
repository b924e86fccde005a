/*
 * Builds protobuf Schema objects for message classes from the MessageInfo that its factory
 * returns. The default constructor composes the ProtoRegistry registry with a descriptor-based
 * factory that is loaded by reflection, or with FallbackMessageInfoFactory when that class cannot
 * be loaded. createSchema chooses among six schema shapes. First it checks message-set wire
 * format. Then it checks the lite or full variant, decided by whether the class is a MessageOrder.
 * Last it checks proto2 or not. That choice decides the message factory, memory accessor,
 * extension schema and list schema used.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveSchemaFactory implements SchemaFactory {
    public static final MessageInfoFactory defaultMessageInfoFactory = new FallbackMessageInfoFactory();
    public final MessageInfoFactory messageInfoFactory;

    public ReflectiveSchemaFactory() {
        this(new ComposedMessageInfoFactory(ProtoRegistry.getRegistry(), createDefaultMessageInfoFactory()));
    }

    public ReflectiveSchemaFactory(MessageInfoFactory messageInfoFactory) {
        // A null factory is rejected here with the name "messageInfoFactory", so later calls can
        // use the field without checking.
        this.messageInfoFactory = Internal.checkNotNull(messageInfoFactory, "messageInfoFactory");
    }

    public static boolean isProto2(MessageInfo messageInfo) {
        return messageInfo.getSyntax() == MessageOrder.Syntax.PROTO2;
    }

    public static MessageInfoFactory createDefaultMessageInfoFactory() {
        try {
            // The class is looked up by name at run time, so it need not be present. Any failure
            // to find it, find getInstance or invoke it falls back to the shared fallback factory.
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = clazz.getDeclaredMethod("getInstance");
            return (MessageInfoFactory)method.invoke((Object)null);
        } catch (Exception e) {
            return defaultMessageInfoFactory;
        }
    }

    @Override
    public final <T> Schema<T> createSchema(Class<T> messageType) {
        SchemaUtil.checkMessageClass(messageType);
        MessageInfo messageInfo = this.messageInfoFactory.messageInfoFor(messageType);
        // Message-set messages go to NewSchemas with the lite or full extension schema and
        // extension fields, chosen by the MessageOrder check.
        if (messageInfo.isMessageSetWireFormat()) {
            return (Schema)(MessageOrder.class.isAssignableFrom(messageType) ? NewSchemas.newSchema(SchemaUtil.getLiteExtensionSchema(), ExtensionRegistryHelper.getLiteFields(), messageInfo.getFieldInfos()) : NewSchemas.newSchema(SchemaUtil.getFullExtensionSchema(), ExtensionRegistryHelper.getFullFields(), messageInfo.getFieldInfos()));
        } else {
            // Lite messages use the lite factory, the safe accessor and the lite list schema,
            // while full messages use the full factory, the unsafe accessor and the default list
            // schema. Proto2 messages get extension fields. Others get null, and full non-proto2
            // messages also use the no-extension schema.
            return (Schema)(MessageOrder.class.isAssignableFrom(messageType) ? (isProto2(messageInfo) ? MessageSchema.create(messageType, messageInfo, MessageFactoryLocator.getLiteFactory(), MemoryAccessor.getSafeAccessor(), SchemaUtil.getLiteExtensionSchema(), ExtensionRegistryHelper.getLiteFields(), ListFieldSchema.getLiteSchema()) : MessageSchema.create(messageType, messageInfo, MessageFactoryLocator.getLiteFactory(), MemoryAccessor.getSafeAccessor(), SchemaUtil.getLiteExtensionSchema(), null, ListFieldSchema.getLiteSchema())) : (isProto2(messageInfo) ? MessageSchema.create(messageType, messageInfo, MessageFactoryLocator.getFullFactory(), MemoryAccessor.getUnsafeAccessor(), SchemaUtil.getFullExtensionSchema(), ExtensionRegistryHelper.getFullFields(), ListFieldSchema.getDefaultSchema()) : MessageSchema.create(messageType, messageInfo, MessageFactoryLocator.getFullFactory(), MemoryAccessor.getUnsafeAccessor(), SchemaUtil.getNoExtensionSchema(), null, ListFieldSchema.getDefaultSchema())));
        }
    }
}
