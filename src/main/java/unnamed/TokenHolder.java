/*
 * A Gson model exposing one string that is read from the JSON key "token".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
