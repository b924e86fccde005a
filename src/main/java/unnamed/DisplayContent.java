package unnamed;

public class DisplayContent {
    @SerializedName("display")
    @Expose
    private String display;

    @SerializedName("content")
    @Expose
    private String content;
}
