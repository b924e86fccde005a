/*
 * Singleton whose toString returns the same text that Kotlin's Unit prints.
 */
package unnamed

object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
