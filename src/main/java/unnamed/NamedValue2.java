/*
 * Holds one name string, fixed at construction and exposed through getName.
 */
package unnamed;

public class NamedValue2 {

   public final String name;

   public NamedValue2(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

}
