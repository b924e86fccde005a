/*
 * A one-argument function object, exposed as a static INSTANCE, that maps any class id passed to
 * invoke to zero.
 */
package unnamed;

public final class AlwaysZeroFunction extends LambdaBase implements OneArgFunction {
   public static final AlwaysZeroFunction INSTANCE = new AlwaysZeroFunction();

   public AlwaysZeroFunction() {
      super(1);
   }

   public final int alwaysZero(ClassIdRef classId) {
      return 0;
   }

   @Override
   public Object invoke(Object classId) {
      return alwaysZero((ClassIdRef)classId);
   }
}
