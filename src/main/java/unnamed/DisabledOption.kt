/*
 * Option that always reports itself disabled; only this module can construct it.
 */
package unnamed

open class DisabledOption internal constructor() : BaseOption() {
    override fun isEnabled(): Boolean = false
}
