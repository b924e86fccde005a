/*
 * Final subclass that only passes null to the BaseHandler constructor.
 */
package unnamed;

public final class SingletonBase extends BaseHandler {
   protected SingletonBase() {
      super(null);
   }
}
