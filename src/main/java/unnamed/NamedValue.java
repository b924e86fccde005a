/*
 * Holds one string, which can be read through the field or through the static getValue accessor.
 */
package unnamed;

public final class NamedValue {
   public final String value;


   public NamedValue(String value) {
      this.value = value;
   }

   public static String getValue(NamedValue namedValue) {
      return namedValue.value;
   }

}
