/*
 * Immutable pair of a numeric status code and a message string, both set once in the constructor.
 */
package unnamed;

public class StatusMessage {
   public final String message;
   public final int code;

   public StatusMessage(int code, String message) {
      this.code = code;
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }

   public int getCode() {
      return this.code;
   }
}
