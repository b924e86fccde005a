/*
 * Calls o with the result of f on the same v05 receiver.
 */
package unnamed

fun <T> v05<T>.reapplyValue() {
    this.o(this.f())
}
