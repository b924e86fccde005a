/*
 * Describes something callable by reflection: its name, parameters, return type, type parameters,
 * modifiers and visibility, with call taking arguments by position and callBy by parameter.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.reflect.full.IllegalCallableAccessException

public interface ReflectCallable2<out R> : t14 {
    public val name: String

    public val parameters: List<r24>

    public val returnType: b34

    public val typeParameters: List<e34>

    public fun call(vararg args: Any?): R

    @Throws(InstantiationException::class, InvocationTargetException::class, IllegalCallableAccessException::class)
    public fun callBy(args: Map<r24, Any?>): R

    public val isSuspend: Boolean

    public val isOpen: Boolean
    public val isAbstract: Boolean
    public val isFinal: Boolean
    public val visibility: j34?

}
