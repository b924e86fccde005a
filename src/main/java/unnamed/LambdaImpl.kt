/*
 * Stores a lambda's arity. toString uses the parent rendering when completion is set, and the
 * lambda renderer otherwise.
 */
package unnamed

abstract class LambdaImpl : RestrictedCoroutine, ArityFunction<Any?> {
    override val arity: Int

    constructor(arity: Int, completion: Kontinuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    constructor(arity: Int) : this(arity, null) {}

    override fun toString(): String {
        return if (completion != null) super.toString() else Reflection.renderLambdaToString(this)
    }
}
