/*
 * Gson model that maps the JSON keys total, result, page and limit onto private long fields, each
 * marked @Expose.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagedResponse2 {
   @SerializedName("total")
   @Expose
   private long total;
   @SerializedName("result")
   @Expose
   private long result;
   @SerializedName("page")
   @Expose
   private long page;
   @SerializedName("limit")
   @Expose
   private long limit;
}
