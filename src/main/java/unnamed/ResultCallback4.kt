/*
 * Callback that receives one result of type T and has no failure path.
 */
package unnamed

interface ResultCallback4<T> {
    fun success(result: T)
}
