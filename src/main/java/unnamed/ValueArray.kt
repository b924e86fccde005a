/*
 * Bundles any number of nullable values in the vararg array values.
 */
package unnamed

class ValueArray(vararg val values: Any?) {

    companion object
}
