/*
 * Helpers for recognising a cancellation exception by class name and for throwing any throwable
 * unchecked.
 */
package unnamed;

public final class ExceptionUtils {
   /**
    * Walks from the throwable's class up through each superclass, comparing canonical names to the
    * given string. This way the check needs no compile-time reference to that class, and
    * subclasses match too.
    */
   public static final boolean isProcessCanceledException(Throwable throwable) {
      Class type = throwable.getClass();

      do {
         if(ObjectsHelper.equal(type.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
            return true;
         }

         type = type.getSuperclass();
      } while(type != null);

      return false;
   }

   /**
    * The RuntimeException return type lets callers write "throw rethrowUnchecked(t)"; the method
    * itself never returns normally.
    */
   public static final RuntimeException rethrowUnchecked(Throwable throwable) {
      throw ExceptionUtils.<RuntimeException>sneakyThrow(throwable);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
