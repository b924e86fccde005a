/*
 * Configures a Message2 that starts from its default instance. Each setter writes one field
 * through Message2's static setter and returns this builder, so calls can be chained.
 */
package unnamed;

public final class DdbBuilder extends AbstractMessageBuilder implements HasHolder {

    public DdbBuilder() {
        super(Message2.getDefaultInstance());
    }

    final public DdbBuilder setLongValue(long value) {
        // Once built, the next setter calls copyOnWrite and clears isBuilt, so later setters skip
        // the copy until isBuilt is set again.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Message2.setLongValue((Message2) instance, value);
        return this;
    }

    final public DdbBuilder setIntValue(int value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Message2.setIntValue((Message2) instance, value);
        return this;
    }

    // The argument only selects this overload; it is not used.
    public DdbBuilder(BuilderAccess access) {
        super(Message2.getDefaultInstance());
    }
}
