/*
 * A home-screen widget that shows a styled header above a horizontal grid of recently viewed
 * products. initViews looks up its views once, then attaches a GridLayoutManager and a
 * ProductAdapter that keeps a reference to the widget's own items list. bindWidget styles the
 * header from the widget's header info and refills that same list in place, so notifying the
 * adapter is enough to redraw the grid. Each bound row sends a "view" tracking event. A tap either
 * opens the item's deep link or starts the product detail screen, then sends a "click" event.
 */
package com.garlano.module.home.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.SendoTextView
import java.io.Serializable
import unnamed.BaseRecyclerAdapter
import androidx.databinding.DataBindingUtil as BindingInflater
import unnamed.DeepLinkRouter
import unnamed.ForwardAction
import unnamed.ImageLoader
import unnamed.ProductDetailNavigator
import unnamed.ProductProvider
import unnamed.ScreenUtil
import unnamed.SpacingItemDecoration
import unnamed.StringUtil
import unnamed.TrackingManager
import unnamed.ViewIds

class WidgetProductViewed : PortalViewItemHome {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var recyclerView: RecyclerView? = null
    private var title: SddsSendoTextView? = null
    private var adapter: ProductAdapter? = null
    private var imgViewMore: ImageView? = null
    private var txtViewMore: SendoTextView? = null
    private var ivSenMall: ImageView? = null
    private var rlParent: RelativeLayout? = null
    /**
     * Lazily created memo for findCachedView. A null lookup result is stored, but it reads back as
     * null, so that id is looked up again on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The same list instance is handed to ProductAdapter, so it must be cleared and refilled in
     * place and never replaced.
     */
    private val items = ArrayList<HomeModelItem>()

    /**
     * Header styling runs before the list refresh. When the widget carries no items the list is
     * still cleared and the adapter is notified, so the grid shows no rows.
     */
    override fun bindWidget(widget: Widget?) {
        bindHeader(widget)
        title?.text = widget?.getData()?.getTitle()
        title?.setTypeface(title, Typeface.BOLD)
        // Until initViews has created the adapter, the call to notify below does nothing, but the
        // adapter built later will still see the refilled list.
        items.clear()
        val data = widget?.getData()?.items
        data?.let {
            items.addAll(it)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun initViews() {
        // A null title stands in for "header views not looked up yet", so every header lookup runs
        // only on the first call.
        if (title == null) {
            title = findViewById(R.id.title)
            imgViewMore = findCachedView(ViewIds.imgViewMore) as ImageView?
            txtViewMore = findCachedView(ViewIds.txtViewMore) as SendoTextView?
            val imgHeader = findCachedView(ViewIds.imgHeader) as SddsImageView?
            rlParent = findCachedView(ViewIds.rlParent) as RelativeLayout?
            ivSenMall = findCachedView(ViewIds.ivSenMall) as SddsImageView?
        }
        // Bold is reapplied on every call, including later calls where the lookups are skipped.
        title?.setTypeface(title, Typeface.BOLD)

        if (recyclerView == null) {
            recyclerView = findViewById(R.id.recyclerView)
            // Wrap-content height makes the grid take the height of its rows instead of a fixed
            // size.
            recyclerView?.layoutParams?.height = RecyclerView.LayoutParams.WRAP_CONTENT
            val colItem = getContext()
            // With HORIZONTAL orientation the span count is the number of rows, and items fill
            // column by column; for example, a span count of 2 with 6 items gives 3 columns of 2.
            val column = ForwardAction.Settings.config.spanCount()
            recyclerView?.layoutManager = GridLayoutManager(colItem, column, RecyclerView.HORIZONTAL, false)
        }

        if (adapter == null) {
            adapter = ProductAdapter(items)
            // The decoration is added inside the adapter guard so repeated initViews calls do not
            // stack spacing; the margin_16 dimension is in pixels and toInt truncates it.
            recyclerView?.addItemDecoration(SpacingItemDecoration(true, context?.resources?.getDimension(R.dimen.margin_16)?.toInt()))
            recyclerView?.adapter = adapter
        }
    }

    fun bindHeader(widget: Widget?) {
        val headerInfo = widget?.getData()?.getHeaderInfo()
        if (headerInfo != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // nothing here catches it.
            if (!StringUtil.isEmpty(headerInfo.getTitleColor())) { //title color
                title?.setTextColor(Color.parseColor(headerInfo.getTitleColor()))
            }

            if (!StringUtil.isEmpty(headerInfo.getViewMoreColor())) { //text view more
                txtViewMore?.setTextColor(Color.parseColor(headerInfo.getViewMoreColor()))
                // SRC_ATOP paints the colour only over the icon's non-transparent pixels, so the
                // icon keeps its shape and takes on the view-more colour.
                val pdFilter = PorterDuffColorFilter(
                    Color.parseColor(headerInfo.getViewMoreColor()),
                    PorterDuff.Mode.SRC_ATOP
                )
                imgViewMore?.colorFilter = pdFilter
            }

            if (!StringUtil.isEmpty(headerInfo.getImageHeader())) { //load image header
                // The header image is only ever made visible here; a later bind without an image
                // does not hide it again.
                val view = findCachedView(ViewIds.imgHeader) as SddsImageView
                ImageLoader.loadImage(context, view, headerInfo.getImageHeader())
                (findCachedView(ViewIds.imgHeader) as SddsImageView?)?.visibility = View.VISIBLE
            }

            //background color header
            headerInfo.getBackgroundColors()?.let { itList ->
                if (itList.size > 0) {
                    // A 4dp corner radius converted to pixels for the current screen density.
                    val cornerR = ScreenUtil.dpToPx(context, 4f)

                    // One colour gives a solid fill. Two or more give a left-to-right gradient of
                    // the first two, so ["#ff0000", "#0000ff", "#00ff00"] produces red to blue and
                    // the third is ignored.
                    if (itList.size == 1) {
                        val shape = GradientDrawable()
                        shape.setColor(Color.parseColor(itList[0]))
                        // cornerRadii holds x/y pairs for the top-left, top-right, bottom-right
                        // and bottom-left corners, so only the top two corners are rounded.
                        shape.cornerRadii = floatArrayOf(
                            cornerR, cornerR, cornerR, cornerR,
                            0f, 0f, 0f, 0f
                        )

                        rlParent?.setBackgroundDrawable(shape)
                    } else {
                        val colors = intArrayOf(
                            Color.parseColor(
                                itList[0] ?: "#ffffff"

                            ),
                            Color.parseColor(
                                headerInfo.getBackgroundColors()?.get(1) ?: "#ffffff"

                            )
                        )
                        val shape = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            colors
                        )
                        shape.cornerRadii = floatArrayOf(
                            cornerR, cornerR, cornerR, cornerR,
                            0f, 0f, 0f, 0f
                        )
                        rlParent?.setBackgroundDrawable(shape)
                    }
                }
            }

            //load icon sen mall
            if (!StringUtil.isEmpty(headerInfo.getSenMallIcon())) {
                // When ivSenMall was not found, the image loads into a new ImageView that is never
                // attached, so nothing is shown.
                ImageLoader.loadImage(context, ivSenMall ?: ImageView(context), headerInfo.getSenMallIcon())
            }
        }
    }

    /**
     * Memoises findViewById by id, so repeated header lookups during binds avoid walking the view
     * tree.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id);
            viewCache?.put(id, view)
        }
        return view
    }

    /**
     * As an inner class, the adapter can reach the widget's context; it reads the widget's list
     * directly rather than a copy.
     */
    inner class ProductAdapter(private val items: List<HomeModelItem>?) : BaseRecyclerAdapter<ProductAdapter.ProductViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            return ProductViewHolder(
                BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.widget_product_viewed_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            // Out-of-range positions or a null list bind nothing and send no tracking.
            if (items != null && position >= 0 && position < items.size) {
                val item = items[position]
                val binding = holder.binding
                binding.setVariable(108, item)

                // One event object is created per bind and shared by the view event below and the
                // click listener, so a click overwrites "action" and "product_id" on the same
                // params.
                val track = ProductProvider.TrackingEvent()
                track.blockId = "recent_product"
                binding.root.setOnClickListener {
                    // A non-empty deep link takes priority; a null or empty one falls through to
                    // the product detail screen.
                    if (item.getDeepLink()?.isNotEmpty() == true) {
                        DeepLinkRouter.open(context, item.getDeepLink())
                    } else {
                        // open the product detail, handing over the shown image
                        val imageView = holder.productImage
                        // A missing product id or sen-mall flag becomes 0 rather than leaving the
                        // extra out.
                        val productId = item.getProductId()?.toInt() ?: 0
                        val senMall = item.senMall?.toInt() ?: 0
                        val productName = item.getProductName() ?: ""
                        val detail = item.getProductDetail()
                        // The position sent is 1-based, so the first row reports "1".
                        val sourcePosition = (position + 1).toString()
                        val activity = getActivity(this@WidgetProductViewed.context)
                        val imageUrl = imageView?.currentUrl
                        val product = toBaseProduct(detail)
                        if (activity == null) {
                            throw IllegalArgumentException("activity is not null!")
                        }
                        try {
                            val intent = Intent(activity, ProductDetailActivity::class.java)
                            intent.putExtra("IS_SEN_MALL", senMall)
                            intent.putExtra("PRODUCT_ID", productId)
                            intent.putExtra("PRODUCT_DETAILS", product)
                            intent.putExtra("PRODUCT_NAME", productName)
                            intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                            intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                            intent.putExtra("source_page_id", "")
                            intent.putExtra("source_block_id", "recent_product")
                            intent.putExtra("source_info", "")
                            intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                            intent.putExtra("source_position", sourcePosition)
                            intent.putExtra("KEY_DEEPLINK_URL", "")
                            intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                            // Cleared before each launch so a bitmap from an earlier tap is not
                            // carried over to this product.
                            ProductDetailNavigator.sharedBitmap = null
                            if (imageView != null) {
                                intent.putExtra("KEY_IMAGE_URL", imageUrl)
                                // Below API 23 a drawing-cache snapshot of the shown image is
                                // shared through sharedBitmap; from API 23 on, only the image URL
                                // is passed.
                                if (Build.VERSION.SDK_INT < 23) {
                                    imageView.isDrawingCacheEnabled = true
                                    imageView.buildDrawingCache(true)
                                    ProductDetailNavigator.sharedBitmap = imageView.getDrawingCache(true)
                                }
                            }
                            activity.startActivity(intent)
                            // Runs after startActivity so the transition applies to the activity
                            // being launched.
                            ProductDetailNavigator.applyEnterTransition(activity)
                        } catch (e: Exception) {
                            // navigation failures are ignored
                        }
                    }

                    // Sent after either branch, and also when the launch threw, because that
                    // exception is caught above.
                    track.params["action"] = "click"
                    track.params["product_id"] = item.getProductId()?.toInt() ?: 0
                    TrackingManager.getInstance(context).sendEvent(track)
                }

                // Sent on every bind, so a row scrolled off and back again reports another view.
                track.params["action"] = "view"
                track.params["product_id"] = item.getProductId()?.toInt() ?: 0
                TrackingManager.getInstance(context).sendEvent(track)
            }
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        inner class ProductViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
            var productImage: SddsImageView? = binding.root.findViewById(R.id.ivProImage)

            init {
                // Width is the screen width divided by the visible count, times the factor; for
                // example, 1080 px / 3 × 0.9 gives 324 px per item.
                binding.root.layoutParams.width = ((ScreenUtil.getScreenWidth(context) / ForwardAction.Settings.config.visibleItemCount()) * ForwardAction.Settings.config.itemWidthFactor()).toInt()
                // Bindings are flushed once at creation so the root is laid out with its width
                // before the first bind.
                binding.executePendingBindings()
            }
        }
    }
}
