/*
 * Message type holding a text field and a list, which start as an empty string and an empty list.
 * A single shared default instance is built and registered with the base class in the static
 * block. getDefaultInstance returns that instance, and so does one branch of dynamicMethod.
 */
package unnamed;

public final class GeneratedMessageDefault extends GeneratedMessageBase
        implements HasHolder {
    private static final GeneratedMessageDefault DEFAULT_INSTANCE;

    private int bitField0;
    private String text;
    private MutableProtoList protoList;
    private boolean flag;

    public GeneratedMessageDefault() {
        this.text = "";
        this.protoList = emptyProtobufList();
    }

    public static GeneratedMessageDefault getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getText() {
        return this.text;
    }

    // Answers the base class's operation requests by index; unknown indices yield null.
    @Override
    public final Object dynamicMethod(final int i, final Object o, final Object o2) {
        Object o3 = null;
        // The request index is shifted down by one, so a request of 1 lands in case 0.
        switch (i - 1) {
            case 0: {
                o3 = (byte) 1;
                return o3;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = {"", "", "", ItemType.class, ""};
                // Builds the field layout info around the shared default instance, with
                // ItemType.class as its one class entry.
                return newMessageInfo(GeneratedMessageDefault.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new GeneratedMessageDefault();
            }
            case 4: {
                return new MessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned while the arguments are evaluated, so the registered object
        // is the same one getDefaultInstance returns.
        registerDefaultInstance(GeneratedMessageDefault.class, DEFAULT_INSTANCE = new GeneratedMessageDefault());
    }
}
