package unnamed;

public class PagedResponse2 {
   /**
    * All four fields are private and this class has no accessors for them.
    */
   @JsonName("total")
   @Expose
   private long total;
   @JsonName("result")
   @Expose
   private long result;
   @JsonName("page")
   @Expose
   private long page;
   @JsonName("limit")
   @Expose
   private long limit;
}
