package unnamed;

/**
 * Image size and type read from JSON keys "w", "h" and "image_type". The ints default to 0 when a
 * key is absent.
 */
public class ImageInfo {
    @JsonKey("w")
    public int width;
    @JsonKey("h")
    public int height;
    @JsonKey("image_type")
    public String imageType;
}
