/*
 * Top-level factory that builds a new ValueArray on every call.
 */
package unnamed

fun createValueArray(): ValueArray = ValueArray()
