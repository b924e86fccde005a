/*
 * Holds the process-wide ServiceFactory, starting from a default instance. The field is volatile
 * so that a replaced factory is seen by every thread.
 */
package unnamed;

public final class FactoryHolder {
   public static final ServiceFactory DEFAULT = new DefaultServiceFactory(null);
   public static volatile ServiceFactory current = FactoryHolder.DEFAULT;

   public static ServiceFactory getCurrent() {
      return current;
   }
}
