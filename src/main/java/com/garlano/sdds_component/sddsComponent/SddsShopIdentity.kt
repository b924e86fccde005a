/*
 * Shows a shop's name, address, avatar, online status and a row of badge images inside a
 * RelativeLayout. Every constructor calls inflateView, which inflates the identity layout into
 * this view once. After that, the setters reach the child views through getCachedView, which keeps
 * each view it finds in viewCache keyed by id. setShop and setShopSmall both fill in the name,
 * address, avatar and badges in that order; the small variant hides the address and shrinks the
 * avatar to 24dp. Badges load asynchronously, and BadgeLoadListener sizes each drawable to a 16dp
 * height once it arrives.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.garlano.core.models.ShopBadgeUrl
import com.garlano.core.models.ShopIdentity
import unnamed.DimensionUtils
import unnamed.DrawableResources
import unnamed.ImageLoader
import com.bumptech.glide.request.target.Target
import com.garlano.sdds_component.R.layout as LayoutResources
import com.bumptech.glide.load.DataSource as LoadDataSource
import com.bumptech.glide.load.engine.GlideException
import unnamed.RequestOptionsBuilder
import com.bumptech.glide.request.RequestListener
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds
import unnamed.gone
import unnamed.invisible
import unnamed.toAvatarName
import unnamed.toImageUrl
import unnamed.toShortAvatarName
import unnamed.visible

class SddsShopIdentity : RelativeLayout {
    /**
     * Holds only views that were found: getCachedView returns before storing when a lookup fails,
     * so a missing id is searched again on every call.
     */
    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Inflating with attachToRoot set to true returns the root, so this holds this layout itself;
     * it stays null only until the first inflateView call.
     */
    private var inflatedView: View? = null

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    /**
     * Clears the container first, so repeated calls replace the badges rather than adding more.
     * Each non-blank icon becomes one image view that is added in list order right away and is
     * filled in when its load finishes.
     */
    fun renderBadges(containerView: LinearLayout?, badges: ArrayList<ShopBadgeUrl>?) {
        containerView?.removeAllViews()

        if (badges.isNullOrEmpty()) {
            // With a null or empty list, the badge row's right margin is set to 0; if its layout
            // params are not MarginLayoutParams, nothing changes. The branch that has badges never
            // sets this margin back.
            val llBadges = getCachedView(ViewIds.llBadges)
            (llBadges?.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = 0
        } else {
            for (item in badges) {
                // A null or blank icon adds no view, so a list of only blank icons leaves the
                // container empty.
                if (item.icon.isNullOrBlank()) continue
                context?.let { context ->

                    val imageView = SddsImageView(context).apply {
                        // Width follows the loaded image, and height is fixed at 16dp to match the
                        // scaling done in BadgeLoadListener.
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            DimensionUtils.dpToPxInt(context, 16f)
                        )
                        // Each badge, including the first, gets a 4dp left margin and no other
                        // margin.
                        val param = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            val margin = DimensionUtils.dpToPxInt(context, 4f)
                            setMargins(margin, 0, 0, 0)
                        }
                        layoutParams = param
                    }
                    // The listener holds this layout only so it can use its context for dp
                    // conversion.
                    val badgeListener = BadgeLoadListener(imageView, this@SddsShopIdentity)
                    ImageLoader.loadUrl(
                        context,
                        imageView,
                        item.icon,
                        RequestOptionsBuilder().placeholderResource(
                            DrawableResources.img_place_holder_1
                        ),
                        badgeListener
                    )
                    // The view is added before its image loads, so the placeholder shows until the
                    // load ends.
                    containerView?.addView(imageView)
                }
            }
        }
    }

    /**
     * Reacts to each badge load. It never consumes the event, so the loader's normal handling
     * still runs.
     */
    private class BadgeLoadListener(
        val view: SddsImageView, val identity: SddsShopIdentity
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            // Returning false lets the loader handle the failure as it normally would.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?, model: Any?, target: Target<Drawable>?,
            dataSource: LoadDataSource?, isFirstResource: Boolean
        ): Boolean {
            // Lets the ImageView resize to keep the drawable's aspect ratio inside its 16dp
            // height.
            view.adjustViewBounds = true
            resource?.let {
                // scale the badge to a 16dp height, keeping its aspect ratio
                val scaleToHeight = 16f
                // The width is the 16dp height times the intrinsic aspect ratio. For example, a
                // 60x20 drawable gives 16 × 3 = 48dp, so the bounds become 48dp × 16dp in pixels.
                val scaleWidthRatio =
                    scaleToHeight * (it.intrinsicWidth.toDouble() / it.intrinsicHeight.toDouble()).toFloat()
                it.setBounds(
                    0, 0,
                    DimensionUtils.convertDpToPx(scaleWidthRatio, identity.context),
                    DimensionUtils.convertDpToPx(scaleToHeight, identity.context)
                )
            }

            // Returning false lets the loader still place the drawable into the target.
            return false
        }
    }

    /**
     * The null check keeps a repeated call from inflating a second copy of the layout into this
     * view.
     */
    fun inflateView() {
        if (inflatedView == null) {
            inflatedView = LayoutInflater.from(context)
                .inflate(LayoutResources.sdds_shop_identity2, this, true)
        }
    }

    fun setAddress(value: String?) {
        // A null or blank address hides the view with gone, so it takes no space. setShopSmall
        // passes an empty string to hide it every time.
        if (value.isNullOrBlank()) {
            (getCachedView(ViewIds.tvAddress) as SddsSendoTextView?)?.gone()
            return
        }
        (getCachedView(ViewIds.tvAddress) as SddsSendoTextView?)?.visible()
        (getCachedView(ViewIds.tvAddress) as SddsSendoTextView?)?.text = value
    }

    @SuppressLint("DefaultLocale")
    fun setAvatar(
        shopId: Int?,
        shopName: String?,
        logoUrl: String?,
        typeSmall: Boolean = false
    ) {
        // The 24dp size is set only when typeSmall is true. A later call without it leaves both
        // avatar views at 24dp.
        if (typeSmall) {
            (getCachedView(ViewIds.tvShop) as SddsAvatarNameSm?)?.layoutParams?.width =
                DimensionUtils.dpToPxInt(context, 24f)
            (getCachedView(ViewIds.tvShop) as SddsAvatarNameSm?)?.layoutParams?.height =
                DimensionUtils.dpToPxInt(context, 24f)
            (getCachedView(ViewIds.ivShop) as SddsAvatarImage?)?.layoutParams?.width =
                DimensionUtils.dpToPxInt(context, 24f)
            (getCachedView(ViewIds.ivShop) as SddsAvatarImage?)?.layoutParams?.height =
                DimensionUtils.dpToPxInt(context, 24f)
        }
        // With no logo, the text avatar shows initials from the shop name, short for the small
        // type and full otherwise, uppercased, on a background chosen by shopId. The image view is
        // made invisible, so it keeps its space. These non-null casts require both avatar views to
        // exist in the layout.
        if (logoUrl.isNullOrBlank()) {
            (getCachedView(ViewIds.tvShop) as SddsAvatarNameSm).text =
                if (typeSmall) shopName.toShortAvatarName()?.uppercase()
                else shopName.toAvatarName(true)?.uppercase()
            (getCachedView(ViewIds.tvShop) as SddsAvatarNameSm).setBackround(shopId)
            (getCachedView(ViewIds.tvShop) as SddsAvatarNameSm).visible()
            (getCachedView(ViewIds.ivShop) as SddsAvatarImage).invisible()
        } else {
            (getCachedView(ViewIds.ivShop) as SddsAvatarImage).setImageUrl(logoUrl.toImageUrl())
            (getCachedView(ViewIds.tvShop) as SddsAvatarNameSm).invisible()
            (getCachedView(ViewIds.ivShop) as SddsAvatarImage).visible()
        }
    }

    /**
     * A null identity passes null to every setter, which clears the name, hides the address, shows
     * initials and clears the badges.
     */
    fun setShop(identity: ShopIdentity?) {
        setShopName(identity?.shopName)
        setAddress(identity?.shopAddress)
        setAvatar(identity?.shopId, identity?.shopName, identity?.shopLogo)
        setBadges(identity?.badges)
    }

    fun setShopName(value: String?) {
        (getCachedView(ViewIds.txtShopName) as SddsSendoTextView?)?.setStyleTextView(TextStyleRes.body_14_bold_default)
        (getCachedView(ViewIds.txtShopName) as SddsSendoTextView?)?.text = value ?: ""
    }

    fun setShopSmall(identity: ShopIdentity?) {
        setShopName(identity?.shopName)
        setAddress("")
        setAvatar(identity?.shopId, identity?.shopName, identity?.shopLogo, true)
        setBadges(identity?.badges)
    }

    /**
     * Null hides the icon entirely. Otherwise the icon is shown with the online image for true or
     * the offline image for false. This method looks the icon up on inflatedView each time instead
     * of using the cache.
     */
    fun setStatus(value: Boolean?) {
        if (value == null) {
            inflatedView?.findViewById<ImageView>(ViewIds.imgStatus)?.gone()
            return
        }
        inflatedView?.findViewById<ImageView>(ViewIds.imgStatus)?.visible()

        if (value == true) inflatedView?.findViewById<ImageView>(ViewIds.imgStatus)
            ?.setImageResource(DrawableResources.sdds_chat_online_icon)
        else inflatedView?.findViewById<ImageView>(ViewIds.imgStatus)
            ?.setImageResource(DrawableResources.chat_offline_icon)
    }

    private fun getCachedView(viewId: Int): View? {
        // The return inside the lambda exits getCachedView itself, so getOrPut stores nothing when
        // findViewById finds no view.
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }

    fun setBadges(badges: ArrayList<ShopBadgeUrl>?) {
        renderBadges((getCachedView(ViewIds.llBadges) as LinearLayout?), badges)
    }

    /**
     * Static forwarders that take the target view as their first argument and call the matching
     * instance method.
     */
    companion object {
        @JvmStatic
        fun setAddress(view: SddsShopIdentity, value: String?) {
            view.setAddress(value)
        }

        @JvmStatic
        fun setShop(view: SddsShopIdentity, identity: ShopIdentity?) {
            view.setShop(identity)
        }

        @JvmStatic
        fun setShopName(view: SddsShopIdentity, value: String?) {
            view.setShopName(value)
        }


        @JvmStatic
        fun setShopSmall(view: SddsShopIdentity, identity: ShopIdentity?) {
            view.setShopSmall(identity)
        }

        @JvmStatic
        fun setStatus(view: SddsShopIdentity, value: Boolean?) = view.setStatus(value)


        @JvmStatic
        fun setBadges(view: SddsShopIdentity, badges: ArrayList<ShopBadgeUrl>?) {
            view.setBadges(badges)
        }
    }
}
