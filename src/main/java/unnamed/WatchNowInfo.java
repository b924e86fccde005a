/*
 * Gson model that maps the JSON key watchnow to a long, read through getWatchNow.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatchNowInfo {

    @SerializedName("watchnow")
    @Expose
    private long watchNow;

    public long getWatchNow() {
        return watchNow;
    }

}
