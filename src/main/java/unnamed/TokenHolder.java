package unnamed;

public class TokenHolder {
    @Expose
    @SerializedName("token")
    private String token;

    /**
     * @return The token
     */
    public String getToken() {
        return token;
    }

}
