/*
 * Hides the reply avatar image and shows the name view instead when the avatar fails to load; a
 * successful load changes nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage

class AvatarLoadListener(private val holder: RecyclerView.ViewHolder) : SddsAvatarImage.LoadCallback {
    override fun onSuccess() {

    }

    /**
     * Acts only when the holder is a CommentViewHolder; other holders are ignored.
     */
    override fun onError(currentUrl: String?) {
        (holder as? CommentAdapter.CommentViewHolder)?.binding?.reply?.apply {
            findViewById<View>(R.id.avatarImage)?.visibility = View.INVISIBLE
            findViewById<View>(R.id.avatarName)?.visibility = View.VISIBLE
        }
    }
}
