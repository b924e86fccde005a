package unnamed

import android.view.View

/**
 * Each callback receives the view that was clicked.
 */
interface OrderActionListener2 {

    fun onItemClick(view: View)

    fun onShopClick(view: View)

    fun onImageClick(view: View)

    fun onCommentClick(view: View)

    fun onLikeClick(view: View)

    fun onReplyClick(view: View)

    fun onShareClick(view: View)

    fun onReportClick(view: View)

    fun onExpandClick(view: View)

    fun onCloseClick(view: View)

}
