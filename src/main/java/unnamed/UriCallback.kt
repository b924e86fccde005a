/*
 * Callback that receives a selected Uri and extends BaseCallback.
 */
package unnamed

import android.net.Uri

interface UriCallback : BaseCallback {
    fun onUriSelected(uri:Uri)
}
