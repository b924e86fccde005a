/*
 * Callback with one method that receives a value of type T, possibly null.
 */
package unnamed

interface ValueCallback2<T> {

     fun accept(value: T?)
}
