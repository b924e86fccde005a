/*
 * Two image formats, each tagged with an integer code: JPEG is 0 and DNG is 1.
 */
package unnamed;

public enum ImageFormat2 implements IntCodedEnum {
    JPEG(0),
    DNG(1);

    public static final ImageFormat2 DEFAULT = ImageFormat2.JPEG;
    public int code;

    ImageFormat2(int code) {
        this.code = code;
    }

    public static ImageFormat2 fromCode(int code) {
        for (ImageFormat2 type : ImageFormat2.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // An unmatched code such as 5 falls back to JPEG instead of failing.
        return DEFAULT;
    }

    public int getCode() {
        return code;
    }
}
