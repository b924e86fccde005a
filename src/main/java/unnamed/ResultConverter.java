/*
 * Converts an API result to its payload by casting it to DataResult; the client passed to the
 * constructor is not kept.
 */
package unnamed;

public final class ResultConverter implements TaskUtils2.Converter {
   @Override
   public final Object convert(ApiResult result) {
      return ((DataResult) result).getData();
   }

   public ResultConverter(ResultClient client) {
   }
}
