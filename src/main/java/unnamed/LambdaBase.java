package unnamed;

/**
 * Base of the compiled lambda classes (the identity, always-true, null-returning and consuming
 * lambdas): Kotlin's own kotlin.jvm.internal.Lambda under the name these files use, carrying the
 * lambda's arity.
 */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
