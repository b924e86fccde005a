/*
 * A singleton check that a type, reduced to its lower bound if flexible, has a not-null supertype.
 */
package unnamed;

public final class DefaultPolicyChecker {
   public static final DefaultPolicyChecker INSTANCE = new DefaultPolicyChecker();

   public final boolean isAllowed(UnwrappedType type) {
      return NullabilityRules.INSTANCE.hasNotNullSupertype(TypeCheckerContexts.INSTANCE.createOptions(false, true), FlexibleTypesKt.getLowerIfFlexible(type), TypeCheckerState.SupertypesPolicy.LowerIfFlexible.INSTANCE);
   }
}
