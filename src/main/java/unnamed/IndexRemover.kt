/*
 * Declares a one-method contract that removes something by its integer index.
 */
package unnamed

interface IndexRemover {
    fun remove(i: Int);
}
