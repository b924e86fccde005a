/*
 * Receives either a string result or a cancellation, each tagged with the request key it answers.
 */
package unnamed

interface ChildClickListener {

    fun onResult(requestKey: String, result: String)

    fun onCancel(requestKey: String)
}
