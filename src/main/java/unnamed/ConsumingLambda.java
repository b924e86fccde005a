/*
 * Shared one-argument function that discards its argument; invoke calls the empty consume and then
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ConsumingLambda
extends LambdaBase
implements OneArgFunction {
    public static final ConsumingLambda INSTANCE = new ConsumingLambda();

    public ConsumingLambda() {
        super(1);
    }

    public final void consume(Object it) {
    }

    @Override
    public Object invoke(Object p1) {
        this.consume(p1);
        return UnitValue.INSTANCE;
    }
}
