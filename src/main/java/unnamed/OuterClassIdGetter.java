/*
 * A function-reference object for ClassIdRef.getOuterClassId. invoke returns its argument's outer
 * class id. The name, owner and signature methods describe the referenced member.
 */
package unnamed;

public final class OuterClassIdGetter extends FunctionReferenceBase implements OneArgFunction<ClassIdRef, ClassIdRef> {
   public static final OuterClassIdGetter INSTANCE = new OuterClassIdGetter();

   public OuterClassIdGetter() {
      super(1);
   }

   @Override
   public final String getName() {
      return "getOuterClassId";
   }

   @Override
   public final DeclarationContainer getOwner() {
      return ReflectionFactory.getKotlinClass(ClassIdRef.class);
   }

   @Override
   public final String getSignature() {
      return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
   }

   @Override
   public final ClassIdRef invoke(ClassIdRef classId) {
      return classId.getOuterClassId();
   }
}
