/*
 * Adds suppressed exceptions through a reflectively found Throwable.addSuppressed and does nothing
 * if no such method exists; createStrategy returns a new RandomProvider as the default strategy.
 */
package unnamed

import java.lang.reflect.Method

public open class SuppressionHelper {

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    public open fun createStrategy(): RandomUtils = RandomProvider()

    private object ThrowableMethods {

        // Looked up once, when this object is first used.
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }

    }

}
