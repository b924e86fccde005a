/*
 * Protobuf-lite style message holding an enabled flag, an int and two image references, with one
 * presence bit per field in bitField0_: 1 for the int, 2 for primary, 4 for secondary and 8 for
 * enabled. The static setters write a field and set its bit, and the has-methods test those bits.
 * So a field set to its default value, such as setIntValue(x, 0), still counts as present. One
 * default instance is created and registered when the class loads, and it backs
 * getDefaultInstance, newBuilder and dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class ImageSpec extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ImageSpec DEFAULT_INSTANCE;
    private boolean enabled_;
    private int intValue_;
    private ImageRef primary_;
    private ImageRef secondary_;
    private int bitField0_;

    public static void setEnabled(ImageSpec instance, boolean value) {
        instance.bitField0_ = 8 | instance.bitField0_;
        instance.enabled_ = value;
    }

    public static void setIntValue(ImageSpec instance, int value) {
        instance.bitField0_ = 1 | instance.bitField0_;
        instance.intValue_ = value;
    }

    public static void setPrimary(ImageSpec instance, ImageRef value) {
        Objects.requireNonNull(value);
        instance.primary_ = value;
        instance.bitField0_ = 2 | instance.bitField0_;
    }

    public static void setSecondary(ImageSpec instance, ImageRef value) {
        instance.secondary_ = value;
        instance.bitField0_ = 4 | instance.bitField0_;
    }

    /**
     * Dispatches on the method code minus one. Code 1 returns the byte 1, 3 returns message info
     * built from the default instance, 4 a new empty message, 5 a new builder and 6 the shared
     * default; any other code returns null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ImageSpec();
            case 4:
                return new ImageSpecBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ImageSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageSpecBuilder newBuilder() {
        return (ImageSpecBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Never returns null: an unset reference falls back to ImageRef's default instance.
     */
    public final ImageRef getPrimary() {
        ImageRef imageRef = primary_;
        return imageRef == null ? ImageRef.getDefaultInstance() : imageRef;
    }

    public final ImageRef getSecondary() {
        ImageRef imageRef = secondary_;
        return imageRef == null ? ImageRef.getDefaultInstance() : imageRef;
    }

    public final int getIntValue() {
        return intValue_;
    }

    public final boolean hasIntValue() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasSecondary() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    static {
        ImageSpec defaultInstance = new ImageSpec();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ImageSpec.class, defaultInstance);
    }
}
