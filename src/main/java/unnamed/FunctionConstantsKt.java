/*
 * Exposes the shared singleton instances of the identity, always-true, null-returning and no-op
 * function classes as typed constants, so callers reuse a single object instead of creating new
 * lambdas.
 */
package unnamed;

public final class FunctionConstantsKt {
    public static final OneArgFunction<Object, Object> identityFunction = IdentityLambda.INSTANCE;
    public static final OneArgFunction<Object, Boolean> alwaysTrueFunction = AlwaysTrueLambda.INSTANCE;
    public static final OneArgFunction<Object, Object> nullReturningFunction = NullReturningLambda.INSTANCE;
    public static final OneArgFunction<Object, UnitValue> consumingFunction = ConsumingLambda.INSTANCE;
    public static final TwoArgFunction<Object, Object, UnitValue> consumingPairFunction = ConsumingPairLambda.INSTANCE;
    public static final TriFunction<Object, Object, Object, UnitValue> consumingTripleFunction = ConsumingTripleLambda.INSTANCE;

    public static final <T> OneArgFunction<T, Boolean> alwaysTrueFilter() {
        // The cast goes through the raw type so the one Object-typed instance can serve any T;
        // this works because alwaysTrue never inspects its argument.
        return (OneArgFunction)alwaysTrueFunction;
    }

    public static final TriFunction<Object, Object, Object, UnitValue> noOpTripleFunction() {
        // Returns the same shared instance on each call.
        return consumingTripleFunction;
    }
}
