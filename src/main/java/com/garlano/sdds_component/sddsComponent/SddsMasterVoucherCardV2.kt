/*
 * Renders one voucher as a two-part card view, with a header, a title, a date or countdown, a
 * status badge, an action button and a strip of condition labels. Construction reads the XML
 * attributes and inflates the layout once. All later drawing goes through setVoucher, which calls
 * buildDateBadge, updateShopInfo, formatDescription and updateConditionLabels and finally greys
 * the card out when it is expired. The fields `expired`, `hasFooter`, `showIssuer` and `voucher`
 * are shared state between these steps. The setters that redraw only a part (setHasFooter,
 * setShowIssuer) reuse the voucher stored by the last setVoucher call.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.garlano.core.models.BaseVoucher
import com.garlano.sdds_component.R
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.databinding.DataBindingUtil
import unnamed.ImageLoader
import com.bumptech.glide.request.RequestOptions as ImageOptions
import unnamed.DimensionUtils
import unnamed.SddsMasterVoucherCardV2Binding
import unnamed.gone
import unnamed.isSaveCodeLink
import unnamed.visible

/**
 * Custom ConstraintLayout whose child views come from the inflated sdds_master_voucher_card_v2
 * layout; public static helpers in the companion object are the way outside code binds a voucher.
 */
class SddsMasterVoucherCardV2 : ConstraintLayout {

    /**
     * Set once in readAttributes when the layout is inflated; stays null only if inflation did not
     * happen.
     */
    var binding: SddsMasterVoucherCardV2Binding? = null
    /**
     * Root of the inflated layout; setVoucher returns early while it is null, so nothing can be
     * drawn before readAttributes has run.
     */
    private var rootView: View? = null
    /**
     * Working flag for the current bind: reset from expiredFlag at the start of setVoucher, then
     * possibly raised by the badge text, isUsedUp or isUsed; when true and alwaysEnable is false,
     * applyGreyedStyle runs.
     */
    private var expired = false
    /**
     * Externally supplied expiry set through setExpiredFlag; it survives rebinds, unlike
     * `expired`, which is recomputed from it each time.
     */
    private var expiredFlag = false
    /**
     * When true, the card is never greyed even if `expired` ends up true.
     */
    private var alwaysEnable = false
    /**
     * Last voucher passed to setVoucher (null included); setHasFooter and setShowIssuer redraw
     * from it.
     */
    private var voucher: BaseVoucher? = null

    /**
     * Lookup cache for findCachedView keyed by view id; entries are only added, never removed,
     * which holds because the inflated children are not replaced after construction.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    // region Attributes
    private var showLeftContent: Boolean? = true
    /**
     * Read by setVoucher: false hides tvDetailVoucher, true or null shows it.
     */
    var canShowDetail: Boolean? = true
    private var showShadow: Boolean = true
    private var showLabel: Boolean? = true
    private var hasFooter: Boolean = true
    private var showVoucherCode: Boolean? = false
    private var showIssuer: Boolean = false

    // endregion

    constructor(context: Context) : super(context) {
        // No AttributeSet here, so readAttributes falls back to every attribute's default value.
        readAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    @SuppressLint("SetTextI18n")
    private fun setVoucher(voucher: BaseVoucher?) {
        // Abort before touching `voucher` when the layout was never inflated.
        val rootView = rootView ?: return
        this.voucher = voucher
        // A null voucher is remembered but the views keep whatever the previous bind drew.
        if (voucher == null) return
        // Start each bind from the external flag so a previous voucher's computed expiry does not
        // leak into this one.
        expired = expiredFlag
        // Triple of (date text with its color, badge text, badge drawable), see buildDateBadge.
        val resPair = buildDateBadge(voucher)
        // Only an explicit false collapses the left content; null counts as shown because the else
        // branch handles it.
        if (showLeftContent==false) {
            rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).gone()
            // INVISIBLE rather than GONE keeps the button's space so the constraints around it
            // stay valid.
            rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).visibility = View.INVISIBLE
            rootView.findViewById<SddsVoucherCardViewV2>(R.id.voucherCartRight).apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // matchConstraintPercentWidth is the fraction of the parent's width, so the right
                // card takes 20% here and 32.5% below.
                layoutParams.matchConstraintPercentWidth = 0.2f
                requestLayout()
            }
        } else {
            rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).visible()
            rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).visible()
            rootView.findViewById<SddsVoucherCardViewV2>(R.id.voucherCartRight).apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentWidth = 0.325f
                requestLayout()
            }
        }
        if (canShowDetail == false) rootView.findViewById<SddsSendoTextView>(R.id.tvDetailVoucher).gone() else rootView.findViewById<SddsSendoTextView>(R.id.tvDetailVoucher).visible()
        // Badge text and background come straight from buildDateBadge; later steps may override
        // both.
        rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).text = resPair.second
        rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).setBackgroundDrawableRes(resPair.third)
        var label: String
        var valueLabel : Pair<String,Int>

        // startAt is in seconds and is multiplied by 1000 to compare with the clock in
        // milliseconds; 0 is excluded because buildDateBadge treats it as a voucher with no start
        // limit. E.g. startAt 1 hour in the future picks the start label, and resPair.first then
        // holds that start time.
        if (voucher.startAt != null && voucher.startAt!! !=0L && voucher.startAt!!.times(1000) > Calendar.getInstance().timeInMillis) {
            label = "Bắt đầu từ"
            // Both branches show resPair.first; only the label text differs, since buildDateBadge
            // already picked the start or end time.
            valueLabel = resPair.first
        } else {
            label = "HSD"
            valueLabel = resPair.first
            // An empty badge text is what buildDateBadge returns for an end date 7 or more days
            // away, so the badge is hidden in that case.
            if (resPair.second.trim().isEmpty()) {
                rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).gone()
            }
            // Expiry is detected by comparing with the same string resource buildDateBadge uses
            // for the expired badge, so both must keep using R.string.het_han.
            if (resPair.second.trim() == context.getString(R.string.het_han)
            ) {
                expired = true
            }
        }
        // A server-provided label replaces the computed badge and re-shows it even if the
        // empty-text check above hid it.
        if (voucher.label != null) {
            rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).visible()
            rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).text = voucher.label
            val typeDrawable = AppCompatResources.getDrawable(context, R.drawable.sdds_badge_out_dated)?.let { DrawableCompat.wrap(it) }
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // so labelColor must be a valid color whenever label is set.
            typeDrawable?.let { DrawableCompat.setTint(it, Color.parseColor(voucher.labelColor)) }
            rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).background = typeDrawable
        }
        // Runs after the label override so showLabel false hides the badge in every case.
        if (showLabel == false)rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).gone()

        // Used-up wins over any date or server label text; a voucher that is only used keeps its
        // badge but still becomes expired.
        if (voucher.isUsedUp == true) {
            expired = true
            rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).text = context.getString(R.string.het_luot)
            rootView.findViewById<SddsBadgeNumberOfUse>(R.id.tvNumOfUse).setBackgroundDrawableRes(R.drawable.sdds_badge_out_dated)
        } else if (voucher.isUsed)  expired = true

        // Header first, then the colors below restore the logo alpha and the store name, label and
        // card colors that applyGreyedStyle changes on an earlier bind.
        updateShopInfo(voucher,rootView)
        (findCachedView(R.id.ivShopLogo) as SddsImageView).alpha = 1f
        (findCachedView(R.id.tvStoreName) as SddsSendoTextView).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_default_body
            )
        )
        (findCachedView(R.id.tvLabel1) as SddsSendoTextView).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_sub_body
            )
        )
        (findCachedView(R.id.voucherCartLeft) as SddsVoucherCardViewV2).setBorderColor(ContextCompat.getColor(context,R.color.white))
        (findCachedView(R.id.voucherCartRight) as SddsVoucherCardViewV2).setBorderColor(ContextCompat.getColor(context,R.color.white))
        (findCachedView(R.id.voucherCartLeft) as SddsVoucherCardViewV2).setBackgroundColor(
            ContextCompat.getColor(context,R.color.white))
        (findCachedView(R.id.voucherCartRight) as SddsVoucherCardViewV2).setBackgroundColor(
            ContextCompat.getColor(context,R.color.white))

        // Picks the title color and the description template by voucher type; null and unknown
        // types share the same orange color and template.
        when (voucher.voucherType) {
            null -> {
                rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_orange_600
                    )
                )
                rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).text = formatDescription(voucher,R.string.voucher_sendo_content)
            }
            "shipping" -> {
                rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_cyan_700
                    )
                )
                rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).text = formatDescription(voucher,R.string.voucher_freeship_content)
            }
            "cashback_pc3", "cashback_og", "cashback_sendo" -> {
                rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_blue_800
                    )
                )
                rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).text = formatDescription(voucher,R.string.voucher_cashback_content)
            }
            else ->{
                rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_orange_600
                    )
                )
                rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).text = formatDescription(voucher,R.string.voucher_sendo_content)
            }
        }
        // A non-null voucherTitle replaces the generated description text but keeps the color
        // chosen above.
        if (voucher.voucherTitle != null) {
            rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).text = voucher.voucherTitle
        }
        if (voucher.voucherTitle != null) {
            rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).text = voucher.voucherTitle
        }

        // Single-entry arrays, so keys is never empty and the block always fills tvLabel1 and
        // tvValue1.
        val keys = arrayOf(label)
        val values = arrayOf(valueLabel)
        if (keys.isNotEmpty()) {
            rootView.findViewById<SddsSendoTextView>(R.id.tvLabel1).text = keys[0]
            rootView.findViewById<SddsSendoTextView>(R.id.tvValue1).text = values[0].first
            // The second element of the pair is a resolved color int from buildDateBadge, not a
            // resource id.
            rootView.findViewById<SddsSendoTextView>(R.id.tvValue1).setTextColor(values[0].second)
        }
        rootView.findViewById<SddsSendoTextView>(R.id.tvVoucherCode).text = voucher.voucherCode

        // Re-enable first, because a previous bind or applyGreyedStyle may have disabled the
        // button.
        rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).isEnabled = true
        // Disables the action for a voucher that has not started yet (startAt × 1000 after now),
        // unless it is a follow_shop voucher; a null startAt gives 0 and never matches.
        if ((voucher.startAt == null || voucher.startAt != 0L) && (voucher.startAt?.times(
                1000
            ) ?: 0L) > Calendar.getInstance().timeInMillis
            && voucher.voucherType != "follow_shop"
        ) {
            (findCachedView(R.id.btnAction) as SddsSmallBtnLabel).apply {
                // 9 and 7 are style arguments passed as-is to SddsSmallBtnLabel's style helpers.
                SddsSmallBtnLabel.setStyleDisable(this, 9)
            }
            rootView.findViewById<SddsVoucherCardViewV2>(R.id.voucherCartRight).isEnabled = false
            rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).isEnabled = false
        } else {
            rootView.findViewById<SddsVoucherCardViewV2>(R.id.voucherCartRight).isEnabled = true
            rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).apply {
                SddsSmallBtnLabel.setStyleDefault(this, 7)
            }
        }

        // The action link shows only when the action has both non-empty text and a non-empty
        // deeplink; otherwise it is hidden.
        if (voucher.action!=null && voucher.action?.text?.isNullOrEmpty() == false) {
            if (voucher.action?.deeplink?.isNullOrEmpty() == false) {
                rootView.findViewById<SddsSendoTextView>(R.id.tvAction).visible()
                rootView.findViewById<SddsSendoTextView>(R.id.tvAction).text = voucher.action?.text
            }
            else {
                rootView.findViewById<SddsSendoTextView>(R.id.tvAction).gone()
            }
        } else {
            rootView.findViewById<SddsSendoTextView>(R.id.tvAction).gone()
        }
        // Button text is set only when left content is explicitly shown; with null or false the
        // previous text stays.
        if (showLeftContent == true) {
            when (voucher.voucherType) {
                "follow_shop" ->  rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).text = context.getString(
                    R.string.save)
                "shop", "offer" -> rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).text = context.getString(
                    R.string.vao_shop)
                else -> {
                    // Link-based check first, so a save-code link wins over the type-based texts
                    // below.
                    if (voucher.cta_link.isSaveCodeLink()) {
                        rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).text = context.getString(
                            R.string.voucher_save_code)
                    } else if (voucher.voucherType != "cashback_pc3" && voucher.voucherType != "sendo_pc3"){
                        rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).text = context.getString(
                            R.string.mua_hang)
                    } else {
                        rootView.findViewById<SddsSmallBtnLabel>(R.id.btnAction).text = context.getString(
                            R.string.dung_ngay)
                    }
                }
            }
        }
        // Shop-type vouchers clear the footer flag in the field itself, so the following
        // updateConditionLabels call hides the labels, and the flag stays false until setHasFooter
        // sets it again.
        if (voucher.voucherType == "shop" || voucher.voucherType == "offer" || voucher.voucherType == "follow_shop")  {
            hasFooter = false
        }
        // Must run before applyGreyedStyle, which dims the label views this call creates.
        updateConditionLabels(voucher, rootView)
        if (expired && !alwaysEnable) {
            applyGreyedStyle()
        }
    }

    /**
     * Rebuilds the horizontal strip of condition labels. When the footer is enabled and the
     * voucher has labels, it shows the container, sets 8dp top and 10dp bottom margins and adds
     * one view per label. Otherwise it hides the container and keeps only the 10dp bottom margin.
     * A null voucher or view does nothing.
     */
    fun updateConditionLabels(voucher: BaseVoucher?, view: View?) {
        voucher?.run {
            view?.let { root ->
                if (hasFooter) {
                    val labels = this.labels
                    if (!labels.isNullOrEmpty()) {
                        root.findViewById<LinearLayout>(R.id.conditionContainer).visible()
                        (root.findViewById<HorizontalScrollView>(R.id.containerScrollView).layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(
                                0,
                                DimensionUtils.dpToPx(root.context, 8f).toInt(),
                                0,
                                DimensionUtils.dpToPx(root.context, 10f).toInt()
                            )
                            // Reassigning layoutParams makes the view pick up the changed margins.
                            root.findViewById<HorizontalScrollView>(R.id.containerScrollView).layoutParams =
                                this
                        }
                        // Clearing first keeps labels from stacking up when the same card is bound
                        // again.
                        root.findViewById<LinearLayout>(R.id.conditionContainer).removeAllViews()
                        // Labels whose type is neither "icon" nor "text" are skipped without
                        // adding a view.
                        for (label in this.labels ?: arrayListOf()) {
                            if (label.type == "icon") {
                                val requestOptions = ImageOptions()
                                    .placeholder(R.drawable.img_place_holder_1)
                                    .error(R.drawable.img_place_holder_1)

                                val imageView = SddsImageView(root.context)
                                // Width in dp from label.width, or wrap content when it is null or
                                // 0; height is always 22dp, with 2dp left and 4dp right margins.
                                imageView.layoutParams = LinearLayout.LayoutParams(
                                    if (label.width == null||label.width==0.0) ViewGroup.LayoutParams.WRAP_CONTENT else
                                        DimensionUtils.dpToPx(imageView.context, (label.width ?: 0.0).toFloat()).toInt(),
                                    DimensionUtils.dpToPx(imageView.context, 22.toFloat()).toInt()
                                ).apply {
                                    setMargins(
                                        DimensionUtils.dpToPx(imageView.context, 2f).toInt(),
                                        0,
                                        DimensionUtils.dpToPx(imageView.context, 4f).toInt(),
                                        0
                                    )
                                }
                                // foregroundGravity on View exists only from API 23 (M), hence the
                                // version guard.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    imageView.foregroundGravity= Gravity.CENTER_VERTICAL
                                }
                                // Placeholder and error drawable are the same, so a failed load
                                // still takes the icon's space.
                                ImageLoader.loadImage(root.context, imageView, label.image_url, requestOptions)
                                root.findViewById<LinearLayout>(R.id.conditionContainer).addView(imageView)
                            } else  if ( label.type == "text"){
                                val textView = SddsSendoTextView(root.context).apply {
                                    setBackgroundResource(R.drawable.sdds_badge_label_sm_normal)
                                    text = label.value
                                    // Text badges are single-line with end ellipsis and 6dp/4dp
                                    // padding so long labels cannot grow the strip vertically.
                                    setStyleTextView(R.style.caption_11_reg_default)
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        setMargins(
                                            DimensionUtils.dpToPx(root.context, 2f).toInt(),
                                            0,
                                            DimensionUtils.dpToPx(root.context, 2f).toInt(),
                                            0
                                        )
                                    }
                                    maxLines = 1
                                    ellipsize = TextUtils.TruncateAt.END
                                    setPadding(DimensionUtils.dpToPx(root.context, 6f).toInt(),
                                        DimensionUtils.dpToPx(root.context, 4f).toInt(),
                                        DimensionUtils.dpToPx(root.context, 6f).toInt(),
                                        DimensionUtils.dpToPx(root.context, 4f).toInt()
                                    )
                                }
                                root.findViewById<LinearLayout>(R.id.conditionContainer).addView(textView)
                            }
                        }
                        // Return skips the hide branch below once labels were drawn.
                        return
                    }
                }
                // Reached when the footer is off or the label list is null or empty.
                root.findViewById<LinearLayout>(R.id.conditionContainer).gone()
                (root.findViewById<HorizontalScrollView>(R.id.containerScrollView).layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, DimensionUtils.dpToPx(root.context, 10f).toInt())
                    root.findViewById<HorizontalScrollView>(R.id.containerScrollView).layoutParams =
                        this
                }
            }
        }
    }

    /**
     * Fills the header area by voucher type: platform types and unknown or null types use
     * applyDefaultShopHeader, while shop, offer and follow_shop show the store logo and name. Does
     * nothing when view is null.
     */
    fun updateShopInfo(voucher: BaseVoucher?, view: View?) {
        view?.run {
            when (voucher?.voucherType) {
                "cashback_pc3", "cashback_og", "shipping", "sendo_pc3", "sendo", "sendo_og", "cashback_sendo" -> {
                    applyDefaultShopHeader(this)
                }
                "shop", "offer", "follow_shop" -> {
                    // A blank or missing storeLogo falls through to the bundled default shop
                    // avatar.
                    if (voucher?.storeLogo?.isNotBlank() == true) {
                        this.findViewById<SddsAvatarNameSm>(R.id.tvShopAlias)?.gone()
                        // Restores full opacity because applyGreyedStyle sets the logo to 0.5.
                        this.findViewById<SddsImageView>(R.id.ivShopLogo).alpha = 1f
                        this.findViewById<SddsImageView>(R.id.ivShopLogo).apply {
                            this@SddsMasterVoucherCardV2.context?.run {
                                ImageLoader.loadImage(
                                    this, this@apply,
                                    voucher?.storeLogo,
                                    ImageOptions().optionalFitCenter()
                                        .placeholder(R.drawable.ic_sdds_user_default)
                                        .error(R.drawable.ic_sdds_user_default)
                                )
                            }
                        }
                    } else {
                        this.findViewById<SddsAvatarNameSm>(R.id.tvShopAlias)?.gone()
                        ImageLoader.loadImageRes(
                            this@SddsMasterVoucherCardV2.context,
                            this.findViewById<SddsImageView>(R.id.ivShopLogo),
                            R.drawable.ic_shop_avatar_default,
                            ImageOptions().optionalFitCenter()
                        )
                    }
                    // Store name is limited to one line with end ellipsis so long names do not
                    // push the title down.
                    this.findViewById<SddsSendoTextView>(R.id.tvStoreName).maxLines = 1
                    this.findViewById<SddsSendoTextView>(R.id.tvStoreName).ellipsize =
                        TextUtils.TruncateAt.END
                    this.findViewById<SddsSendoTextView>(R.id.tvStoreName).text = voucher?.storeName
                    this.findViewById<SddsSendoTextView>(R.id.tvStoreName).visible()
                    this.findViewById<SddsImageView>(R.id.ivShopLogo).visible()
                    // spaceForTitle is hidden whenever the logo/name row is visible and shown when
                    // it is hidden, so exactly one of them takes the top space.
                    this.findViewById<View>(R.id.spaceForTitle).gone()
                }
                else -> {
                    applyDefaultShopHeader(this)
                }
            }
        }
    }

    /**
     * Header for vouchers without a store: when showIssuer is true it shows a bundled issuer icon
     * and a fixed store name; otherwise it hides the logo, name and alias and shows the spacer in
     * their place.
     */
    fun applyDefaultShopHeader(view: View) {
        if (showIssuer) {
            context?.apply {
                view.findViewById<SddsAvatarNameSm>(R.id.tvShopAlias)?.visibility = View.GONE
                ImageLoader.loadImageRes(
                    this,
                    view.findViewById<SddsImageView>(R.id.ivShopLogo),
                    R.drawable.ic_sendo_voucher,
                    ImageOptions().optionalFitCenter()
                )
            }
            view.findViewById<SddsSendoTextView>(R.id.tvStoreName).apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = "Sendo"
            }
            view.findViewById<SddsSendoTextView>(R.id.tvStoreName).visible()
            view.findViewById<SddsImageView>(R.id.ivShopLogo).visible()
            view.findViewById<View>(R.id.spaceForTitle).gone()
        } else {
            view.findViewById<SddsSendoTextView>(R.id.tvStoreName).gone()
            view.findViewById<SddsImageView>(R.id.ivShopLogo).gone()
            view.findViewById<SddsAvatarNameSm>(R.id.tvShopAlias).gone()
            view.findViewById<View>(R.id.spaceForTitle).visible()
        }
    }

    /**
     * Computes the date text and color, the badge text and the badge drawable. The time shown is
     * the start when the voucher is upcoming and the end otherwise, both converted from seconds to
     * milliseconds. The first matching case is used: used, upcoming, ending within 7 days (counted
     * down in days, hours or minutes), ending later (empty badge) and finally expired.
     */
    fun buildDateBadge(voucher: BaseVoucher?): Triple<Pair<String, Int>, String, Int> {
        //return time , number of use (text) ,drawable
        val isLifeTime = (voucher != null && voucher.startAt != null && voucher.startAt == 0L)
        // A null voucher or null startAt compares 0 with now and is never upcoming.
        val isUpComing =
            !isLifeTime && (if (voucher != null && voucher.startAt != null) voucher.startAt!! * 1000 else 0L) > Calendar.getInstance().timeInMillis
        val time = if (isUpComing) {
            if (voucher != null && voucher.startAt != null)
                voucher.startAt!! * 1000
            else 0L
        } else {
            // A missing endAt gives time 0, which is in the past, so such a voucher lands in the
            // expired branch below.
            if (voucher != null && voucher.endAt != null)
                voucher.endAt!! * 1000
            else 0L
        }
        return if (voucher?.isUsed == true) {
            Triple(
                Pair<String, Int>(
                    formatDateTime(time),
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_default_body
                    )
                ),
                context.getString(R.string.da_su_dung),
                R.drawable.sdds_badge_out_dated
            )
        } else if (isUpComing) {
            Triple(
                Pair<String, Int>(
                    formatDateTime(time),
                    ContextCompat.getColor(context, R.color.color_text_default_body)
                ),
                context.getString(R.string.sap_ap_dung),
                R.drawable.sdds_badge_out_dated
            )
        } else if (time >= Calendar.getInstance().timeInMillis) {
            // toDays truncates, so 6 days 23 hours counts as 6 and still gets the countdown.
            val day = TimeUnit.MILLISECONDS.toDays(
                time.minus(Calendar.getInstance().timeInMillis)
            )
            // E.g. 90 minutes left: day 0, hour 1, giving the hour_left text with 1; 3 days 5
            // hours left gives day_left with 3.
            if (day < 7) {
                if (day < 1) {
                    val hour = TimeUnit.MILLISECONDS.toHours(
                        time.minus(Calendar.getInstance().timeInMillis)
                    )
                    if (hour < 1) {
                        val minute = TimeUnit.MILLISECONDS.toMinutes(
                            time.minus(Calendar.getInstance().timeInMillis)
                        ).let {
                            // Clamped to at least 1 so the last seconds before expiry show 1
                            // minute instead of 0.
                            if (it < 1L) 1L else it
                        }
                        Triple(
                            Pair<String, Int>(
                                context.getString(R.string.minute_left, minute),
                                ContextCompat.getColor(context, R.color.color_text_error)
                            ),
                            context.getString(R.string.sap_het_han),
                            R.drawable.sdds_badge_number_red
                        )
                    } else {
                        Triple(
                            Pair<String, Int>(
                                context.getString(R.string.hour_left, hour),
                                ContextCompat.getColor(context, R.color.color_text_error)
                            ),
                            context.getString(R.string.sap_het_han),
                            R.drawable.sdds_badge_number_red
                        )
                    }
                } else {
                    Triple(
                        Pair<String, Int>(
                            context.getString(R.string.day_left, day),
                            ContextCompat.getColor(context, R.color.color_text_error)
                        ),
                        context.getString(R.string.sap_het_han),
                        R.drawable.sdds_badge_number_red
                    )
                }
            } else {
                // 7 or more days left: only the date is shown and the badge text is empty, which
                // setVoucher uses to hide the badge.
                Triple(
                    Pair<String, Int>(
                        formatDateTime(time),
                        ContextCompat.getColor(context, R.color.color_grey_700)
                    ),
                    "",
                    R.drawable.sdds_badge_out_dated
                )
            }
        } else { //expired, display date time
            // The badge text here is the same resource setVoucher compares against to set
            // `expired`.
            Triple(
                Pair<String, Int>(
                    formatDateTime(time),
                    ContextCompat.getColor(context, R.color.color_grey_700)
                ),
                context.getString(R.string.het_han),
                R.drawable.sdds_badge_out_dated

            )
        }
    }

    /**
     * Formats a voucher amount as short text. Percent values drop a zero fraction and use a comma
     * as the decimal mark, e.g. 10.0 gives "10%" and 12.5 gives "12,5%". Other amounts are
     * truncated to Long, then abbreviated by range when exact enough, or else written in full with
     * dots as thousands separators and a trailing "đ".
     */
    fun formatAmount(number : Double?, isPercent: Boolean): String {
        // Fractions are cut off before the range checks, e.g. 1999.9 is treated as 1999.
        val amount = (number?.toLong()?:0)
        val strAmount: String = if (isPercent) {
            "${if (number!=null&&number%1 ==0.0) { (number/1).toLong() }else{number.toString().replace(".",",")}}%"
        } else {
            when(amount){
                in 1000L until 1_000_000L -> {
                    val num = amount/1000
                    // Only whole thousands are abbreviated: 50000 gives "50K", while 12345 gives
                    // "12.345đ".
                    if (amount%1000==0L){
                        "${num}K"
                    }else{
                        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                        val moneyValue = numberFormat.format(amount)
                        moneyValue.replace(",", ".")+"đ"
                    }
                }
                in 1_000_000L until 1_000_000_000L -> {
                    val num = amount/1_000_000
                    if (amount%1000==0L){
                        // Takes the five digits after the millions digit(s), dropping the last
                        // one, as the decimal part. E.g. 1500000 is "1500000", substring "50000",
                        // trailing zeros removed to "5", result "1,5Tr"; 1234000 gives "1,234Tr".
                        var temp = amount.toString().substring(amount.toString().length - 6, amount.toString().length - 1)
                        // drop trailing zeros of the decimal part
                        while (temp[temp.length-1] == '0'){
                            // When all digits are zeros the loop strips them to one character and
                            // then empties it, e.g. 1000000 becomes "1Tr".
                            if (temp.length > 1){
                                temp = temp.substring(0, temp.length-1)
                            }else{
                                temp = ""
                                break
                            }
                        }
                        val moneyValue = "," + temp
                        if (temp.isNotEmpty()){
                            "${num}${moneyValue}Tr"
                        } else {
                            "${num}Tr"
                        }
                    }else{
                        // Amounts in the millions that are not whole thousands are written out,
                        // e.g. 1234567 gives "1.234.567đ".
                        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                        val moneyValue = numberFormat.format(amount)
                        moneyValue.replace(",", ".")+"đ"
                    }
                }
                in 1_000_000_000L until 1_000_000_000_000L-> {
                    val num = amount/1_000_000_000
                    if (amount%1_000_000==0L){
                        // Same as the millions branch but with the eight digits after the billions
                        // digit(s), and only for whole millions; e.g. 2500000000 gives "2,5 Tỷ"
                        // with a space before the suffix.
                        var temp = amount.toString().substring(amount.toString().length - 9, amount.toString().length - 1)
                        // drop trailing zeros of the decimal part
                        while (temp[temp.length-1] == '0'){
                            if (temp.length > 1){
                                temp = temp.substring(0, temp.length-1)
                            }else{
                                temp = ""
                                break
                            }
                        }
                        val moneyValue = "," + temp
                        if (temp.isNotEmpty()){
                            "${num}${moneyValue} Tỷ"
                        } else {
                            "${num} Tỷ"
                        }
                    }else{
                        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                        val moneyValue = numberFormat.format(amount)
                        moneyValue.replace(",", ".")+"đ"
                    }
                }
                else -> {
                    // Values below 1000, including 0 and negatives, and values from 10^12 up are
                    // written in full, e.g. 500 gives "500đ".
                    val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                    val moneyValue = numberFormat.format(amount)
                    moneyValue.replace(",", ".")+"đ"
                }
            }
        }
        return strAmount
    }

    /**
     * Pattern gives 24-hour time then day/month/year, with day and month not zero-padded; the
     * device's default locale and time zone are used because none is passed.
     */
    fun formatDateTime(timestamp: Long): String {
        return SimpleDateFormat("HH:mm d/M/yyyy").format(Date(timestamp))
    }

    /**
     * Fills the given string resource with three arguments: the formatted voucher value, a
     * max-amount clause with a trailing space only for percent vouchers (empty otherwise), and the
     * formatted minimum order amount.
     */
    fun formatDescription(voucher: BaseVoucher, stringRes: Int): String {
        return this.context.getString(
            stringRes,
            voucher.run { formatAmount(voucherValue1, isDiscountPercent ?: false) },
            if (voucher.isDiscountPercent == true) (context.getString(R.string.max_amount, formatAmount(voucher.maxVoucherAmount?.toDouble(),false)) + " ")  else "",
            voucher.run { formatAmount(minOrderAmount?.toDouble(),false) }
        )
    }

    /**
     * Copies the styleable attributes into the fields, then inflates the layout the first time
     * only. With a null context every nullable flag becomes null and the non-null ones take their
     * defaults, and inflation still uses that context.
     */
    fun readAttributes(context: Context?, attrs: AttributeSet? = null) {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.SddsMasterVoucherCardV2)
        showLeftContent = array?.getBoolean(R.styleable.SddsMasterVoucherCardV2_mvc_isShowLeftContent, true)
        canShowDetail = array?.getBoolean(R.styleable.SddsMasterVoucherCardV2_mvc_canShowDetail, true)
        // The Elvis fallbacks keep the non-null fields at their defaults when there is no
        // TypedArray.
        showShadow = array?.getBoolean(R.styleable.SddsMasterVoucherCardV2_mvc_isShowShadow, true) ?: true
        showLabel = array?.getBoolean(R.styleable.SddsMasterVoucherCardV2_mvc_isShowLabel, true)
        hasFooter = array?.getBoolean(R.styleable.SddsMasterVoucherCardV2_mvc_hasFooter, true) ?: true
        showVoucherCode = array?.getBoolean(R.styleable.SddsMasterVoucherCardV2_mvc_isShowVoucherCode, false)
        alwaysEnable = array?.getBoolean(R.styleable.SddsMasterVoucherCardV2_vc_isAlwaysEnable, false) ?: false
        showIssuer = array?.getBoolean(R.styleable.SddsMasterVoucherCardV2_vc_isForceShowHeader, false) ?: false
        // The TypedArray must be recycled once all values are read and is not used after this
        // line.
        array?.recycle()

        // Guard keeps a second call from inflating another copy of the layout into this view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdds_master_voucher_card_v2, this, true)
            rootView = binding?.root
            // These binding variables are set only here, so changing the shadow or voucher-code
            // flags later does not reach the layout.
            binding?.isShowBottomShadow = this.showShadow
            binding?.isShowVoucherCode = this.showVoucherCode
            rootView?.run {
                findViewById<ConstraintLayout>(R.id.voucherCartContainer)?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<SddsVoucherCardViewV2>(R.id.voucherCartLeft)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // In a ConstraintLayout a size of 0 means match constraints, so the right card's
                // height follows its constraints rather than its own content.
                findViewById<SddsVoucherCardViewV2>(R.id.voucherCartRight)?.layoutParams?.height = 0
            }
        }
    }

    /**
     * Redraws only the condition labels from the stored voucher; nothing happens until a voucher
     * has been set.
     */
    fun setHasFooter(hasFooter: Boolean) {
        this.hasFooter = hasFooter
        updateConditionLabels(voucher, rootView)
    }

    /**
     * Redraws only the header from the stored voucher, so the issuer switch takes effect without a
     * full rebind.
     */
    fun setShowIssuer(showIssuer: Boolean) {
        this.showIssuer = showIssuer
        updateShopInfo(voucher, rootView)
    }

    /**
     * Does not redraw; the new value is applied by the next setVoucher call.
     */
    fun setShowLeftContent(showLeftContent: Boolean?) {
        this.showLeftContent = showLeftContent
    }

    fun setOnTvListProductClick(onClick: (View) -> Unit) {
        binding?.tvListProduct?.setOnClickListener { view -> onClick(view) }
    }

    fun setOnViewDetailVoucher(onClick: (View) -> Unit) {
        binding?.tvDetailVoucher?.setOnClickListener { view -> onClick(view) }
    }

    /**
     * The left-side listener is put on the logo and the alias view, not on the whole left card.
     */
    fun setOnVoucherCardLeftClickListener(onClick: (View) -> Unit) {
        binding?.let {
            it.ivShopLogo.setOnClickListener { view -> onClick(view) }
            it.tvShopAlias.setOnClickListener { view -> onClick(view) }
        }
    }

    /**
     * The right-side listener goes on the action button only; when the button is disabled it does
     * not receive clicks.
     */
    fun setOnVoucherCardRightClickListener(onClick: (View) -> Unit) {
        binding?.btnAction?.setOnClickListener { view -> onClick(view) }
    }

    fun setLineEdgeVisible(visible: Boolean) {
        // The `!!` throws NullPointerException if the inflated layout has no lineEdge view.
        findCachedView(R.id.lineEdge)!!.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * findViewById searches this view's own hierarchy; only non-null results are cached, so a
     * missing id is searched again on each call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Disabled look for expired or used vouchers: grey text, grey borders and background, a
     * disabled and restyled button, a half-transparent logo and dimmed condition labels.
     * setVoucher restores most of these at the start of the next bind.
     */
    fun applyGreyedStyle() {
        rootView?.apply {
            this.findViewById<SddsSendoTextView>(R.id.tvVoucherTitle).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_grey_200
                )
            )
            this.findViewById<SddsSendoTextView>(R.id.tvVoucherCode).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_grey_200
                )
            )
            this.findViewById<SddsSendoTextView>(R.id.tvValue1).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_grey_200
                )
            )
            this.findViewById<SddsSendoTextView>(R.id.tvLabel1).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_grey_200
                )
            )
            this.findViewById<SddsSendoTextView>(R.id.tvStoreName).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_grey_200
                )
            )
            this.findViewById<SddsVoucherCardViewV2>(R.id.voucherCartLeft).setBorderColor(ContextCompat.getColor(context, R.color.color_grey_100))
            this.findViewById<SddsVoucherCardViewV2>(R.id.voucherCartRight).setBorderColor(ContextCompat.getColor(context, R.color.color_grey_100))
            this.findViewById<SddsVoucherCardViewV2>(R.id.voucherCartLeft).setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_grey_25)
            )
            this.findViewById<SddsVoucherCardViewV2>(R.id.voucherCartRight).setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_grey_25)
            )
            this.findViewById<SddsSmallBtnLabel>(R.id.btnAction).apply {
                SddsSmallBtnLabel.setStyleDisable(
                    this, 9
                )
            }
            this.findViewById<SddsImageView>(R.id.ivShopLogo).alpha = 0.5f
            this.findViewById<SddsSmallBtnLabel>(R.id.btnAction).isEnabled = false
            // Disable style for condition label
            val layout = this.findViewById<LinearLayout>(R.id.conditionContainer)
            // Iterates the label views built by updateConditionLabels, so it only dims labels when
            // that call ran first.
            val childs: List<View> = (0 until layout.childCount).map { layout.getChildAt(it) }

            childs.forEach {
                if (it is SddsImageView) {
                    it.alpha = 0.5f
                }
                if (it is SddsSendoTextView) {
                    it.setBackgroundResource(R.drawable.sdds_badge_label_white)
                    it.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_grey_200
                        )
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setExpiredFlag(view: SddsMasterVoucherCardV2, expired: Boolean) {
            view.expired = expired
            view.expiredFlag = expired
        }

        @JvmStatic
        fun setLineEdgeFlag(view: SddsMasterVoucherCardV2, visible: Boolean) {
            view.setLineEdgeVisible(visible)
        }

        @JvmStatic
        fun setVoucher(view: SddsMasterVoucherCardV2, voucher: BaseVoucher?) {
            view.setVoucher(voucher)
        }
    }

}
