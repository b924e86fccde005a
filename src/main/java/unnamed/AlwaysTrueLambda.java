/*
 * Shared one-argument function that ignores its argument and answers true; invoke returns the
 * boolean from alwaysTrue, boxed.
 */
package unnamed;

public final class AlwaysTrueLambda
extends LambdaBase
implements OneArgFunction {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda();

    public AlwaysTrueLambda() {
        super(1);
    }

    public final boolean alwaysTrue(Object it) {
        return true;
    }

    @Override
    public Object invoke(Object p1) {
        return this.alwaysTrue(p1);
    }
}
