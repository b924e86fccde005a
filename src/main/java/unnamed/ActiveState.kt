/*
 * Singleton IncompleteState for the active case; its text form is "Active".
 */
package unnamed

object ActiveState : IncompleteState {
    override fun toString(): String = "Active"
}
