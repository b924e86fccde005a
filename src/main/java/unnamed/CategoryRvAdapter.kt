/*
 * Binds a nullable list of Good items into category rows, showing each item's description and logo
 * and logging impression and click events with the group id and the current value of an optional
 * LiveData source. Until setLiveData is called, an empty string is sent as the source. Clicks are
 * wired only for items that have an icon deep link, and they navigate through the hosting
 * BaseActivity's navigator.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlano.R
import com.garlano.ui.base.BaseActivity
import vn.garlano.pc3.model.goods.Good

class CategoryRvAdapter(
    private val context: Context,
    private val categories: List<Good>?,
    private val groupId: String?
) :
    RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * The value is read at each log call, not at bind time, so a later change is picked up without
     * rebinding; null gives an empty source label.
     */
    private var sourceLiveData: LiveData<String>? = null

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount() = categories?.size ?: 0

    @SuppressLint("MissingPermission")
    override fun onBindViewHolder(holderCategoryRv: CategoryViewHolder, position: Int) {
        val good = categories?.get(position)
        holderCategoryRv.good = good
        // An impression is logged only when the holder's selected flag is set, and the flag is
        // cleared right after, so each setting of the flag yields one impression on the next bind.
        if (holderCategoryRv.selected) {
            val source = sourceLiveData?.value.orEmpty()
            AnalyticsLogger.logActionWithTwoLabels(
                FirebaseAnalytics.getInstance(context),
                good?.goodId,
                groupId,
                position,
                AnalyticsConfig.impressionAction(),
                source
            )
            holderCategoryRv.selected = false
        }
        holderCategoryRv.name.text = good?.description?.blankToEmpty()
        val iconDeepLink = categories?.get(position)?.iconDeepLink
        // A row whose item has no icon deep link gets no click handling.
        if (iconDeepLink != null) {
            holderCategoryRv.itemView.setOnClickListener { view: View? ->
                val source = sourceLiveData?.value.orEmpty()
                // The good id is read from the holder when the click happens, but the position is
                // the one captured at bind time.
                AnalyticsLogger.logActionWithTwoLabels(
                    FirebaseAnalytics.getInstance(context),
                    holderCategoryRv.good?.goodId,
                    groupId,
                    position,
                    AnalyticsConfig.clickAction(),
                    source
                )
                // Falls back to the icon deep link when the item has no redirect
                val redirectUrl =
                    if (holderCategoryRv.good?.redirect.isNullOrEmpty()) DeepLinkHelper.getDeepLinkUrl(iconDeepLink) else holderCategoryRv.good?.redirect
                (context as? BaseActivity)?.navigator()?.navigate(context, redirectUrl.orEmpty())
            }
        } else {
            // Clears any listener a recycled holder still carries from an earlier position that
            // did have a deep link.
            holderCategoryRv.itemView.setOnClickListener(null)
            holderCategoryRv.itemView.isClickable = false
        }
        // A failure while loading the image is logged with the exception message and does not stop
        // the bind.
        try {
            ImageLoader.loadWithTransition(
                context.applicationContext,
                holderCategoryRv.icon,
                categories?.get(position)?.logo?.blankToEmpty(),
                RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.category_image_placeholder)
            )
        } catch (ex: Exception) {
            AppLogger.logError(CategoryRvAdapter::class.java.simpleName, ex.message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.category_rv_item, parent, false)
        return CategoryViewHolder(view)
    }

    /**
     * Replaces the source that later impression and click logs read; rows already bound use the
     * new value on their next log call.
     */
    fun setLiveData(ld: LiveData<String>) {
        sourceLiveData = ld
    }

}
