/*
 * Boxes an Int into a new Integer and returns a Boolean as nullable.
 */
package unnamed

fun boxInt(instance: Int): java.lang.Integer {
    return java.lang.Integer(instance)

}

fun boxBoolean(instance: Boolean): Boolean? {
    return instance

}
