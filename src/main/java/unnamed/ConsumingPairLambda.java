/*
 * Shared two-argument function that discards both arguments; invoke runs the empty consumePair and
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ConsumingPairLambda
extends LambdaBase
implements TwoArgFunction {
    public static final ConsumingPairLambda INSTANCE = new ConsumingPairLambda();

    public ConsumingPairLambda() {
        super(2);
    }

    public final void consumePair(Object t, Object u) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.consumePair(p1, p2);
        return UnitValue.INSTANCE;
    }
}
