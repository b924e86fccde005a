package unnamed

import java.util.Calendar

/**
 * Token of an account, stamped with the time it was created.
 * @property owner Account that this token belongs to.
 * @property name Name of this token.
 */
class StampedToken(u: Account, c: String) {
  /**
   * Fixed at construction from the constructor argument u.
   */
  val owner : Account
  val name: String
  val createdAt: Long

  init {
    this.owner = u
    this.name = c
    // Wall-clock milliseconds read once when the token is built; later clock changes do not affect
    // it.
    this.createdAt = Calendar.getInstance().timeInMillis
  }
}
