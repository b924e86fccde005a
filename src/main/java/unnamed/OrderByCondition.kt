/*
 * Sort key plus direction, rendered as "key asc" or "key desc". Equality and hashing use both
 * fields, so equal conditions collapse in sets and map keys.
 */
package unnamed

class OrderByCondition(val key: String, val ascending: Boolean) {
  // format: 'key desc' or 'key asc'
  fun toOrderString(): String {
    val direction = if (ascending) "asc" else "desc"
    return "$key $direction"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderByCondition) return false

    if (key != other.key) return false
    if (ascending != other.ascending) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    // Example: key "a" (hash 97) ascending gives 31*97+1 = 3008, and descending gives 3007.
    result = 31 * result + (if (ascending) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "OrderByCond(key=$key, asc=$ascending)"
  }
}
