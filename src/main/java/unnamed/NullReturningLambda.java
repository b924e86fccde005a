/*
 * Shared one-argument function that ignores its argument and always returns null, declared as
 * Void.
 */
package unnamed;

public final class NullReturningLambda
extends LambdaBase
implements OneArgFunction {
    public static final NullReturningLambda INSTANCE = new NullReturningLambda();

    public NullReturningLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
