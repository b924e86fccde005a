/*
 * Declares read access to a nullable session state and an active flag.
 */
package unnamed

interface SessionStateHolder {
  val sessionState: ItemList?

  val isActive: Boolean
}
