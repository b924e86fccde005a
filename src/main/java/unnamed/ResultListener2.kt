/*
 * Declares one callback that receives a Scope2 result.
 */
package unnamed

interface ResultListener2 {
    fun onResult(result: Scope2)
}
