/*
 * Adds nothing to BaseConfig; because it is open, it can be subclassed further.
 */
package unnamed

open class DefaultConfig : BaseConfig()
