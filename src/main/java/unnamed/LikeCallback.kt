/*
 * Callback for a like result; isShow defaults to true when callers omit it.
 */
package unnamed

interface LikeCallback {
    fun onLikeProduct(isLiked: Boolean?, isShow: Boolean? = true)
}
