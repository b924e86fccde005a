/*
 * Declares an empty singleton object that has no members.
 */
package unnamed

object SharedHolder
