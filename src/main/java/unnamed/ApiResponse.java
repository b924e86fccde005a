package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope around one payload: the requested object stands under "data".
 */
public class ApiResponse<T> {
    @SerializedName("data")
    @Expose
    private T data;

    public T getData() {
        return data;
    }
}
