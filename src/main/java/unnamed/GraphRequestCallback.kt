/*
 * Callback that is handed a GraphRequest once that request has completed.
 */
package unnamed

import com.facebook.GraphRequest

interface GraphRequestCallback {
    fun onRequestCompleted(request: GraphRequest)
}
