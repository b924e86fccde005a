/*
 * A base class for items ordered by their key's level, each able to transform a value through
 * applyTo.
 */
package unnamed

abstract class PrioritizedItem() {
  abstract val key: Priority<*>?

  fun isLessThan(that: PrioritizedItem): Boolean {
    // If either key is null the method returns false, so items without a key never compare as less
    // than another.
    val thisKey: Priority<*> = key ?: return false
    val thatKey: Priority<*> = that.key ?: return false
    return thisKey.level < thatKey.level
  }

  abstract fun applyTo(affected: Any?): Any?

  override fun toString(): String {
    return ObjectDescriber.simpleClassName(this) + "@" + ObjectDescriber.hexAddress(this)
  }
}
