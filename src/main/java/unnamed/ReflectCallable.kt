package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Represents a reflected entity backed by a [Member] that can be invoked
 * with an argument array using [call].
 */
interface ReflectCallable<M : Member> {

  /**
   * Value of the member.
   */
  val member: M

  /**
   * Reflected parameter types of the member.
   */
  val parameterTypes: List<Type>

  /**
   * Reflected return type of the member.
   */
  val returnType: Type

  /**
   * Invokes [member] with given arguments.
   */
  @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
  fun call(args: Array<Any?>): Any?

  /**
   * Checks that the number of given arguments matches the arity of this callable.
   */
  fun checkArgumentCount(args: Array<*>) {
    // The arity property comes from elsewhere; a mismatch throws IllegalArgumentException before
    // the member is invoked.
    require(arity == args.size) {
      "Callable expects $arity arguments, but ${args.size} were provided."
    }
  }

}
