/*
 * Shared three-argument function that discards its arguments; as a TriFunction its entry point is
 * apply rather than invoke, and it calls the empty consumeTriple before returning
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ConsumingTripleLambda
extends LambdaBase
implements TriFunction {
    public static final ConsumingTripleLambda INSTANCE = new ConsumingTripleLambda();

    public ConsumingTripleLambda() {
        super(3);
    }

    public final void consumeTriple(Object t, Object u, Object _v) {
    }

    @Override
    public Object apply(Object p1, Object p2, Object p3) {
        this.consumeTriple(p1, p2, p3);
        return UnitValue.INSTANCE;
    }
}
