/*
 * Fills a voucher card from a BaseVoucher. Each constructor calls initView, which reads the
 * mvc_isShortcut attribute, inflates the layout once and sizes its containers for the shortcut or
 * full form. The setVoucher binding adapter then builds up to three label and value facts, chooses
 * the shop logo or the alias, limits the store name, and sets the badge, the save button and the
 * discount text. isShortcut steers the name limit, the third fact row and the extra margins.
 * Children are looked up by id under rootView on every call, and nothing is filled while rootView
 * is null.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlano.core.models.BaseVoucher
import androidx.databinding.DataBindingUtil
import unnamed.DateUtils
import unnamed.DimensionUtils
import unnamed.DrawableResources
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import unnamed.RequestOptionsBuilder
import com.garlano.sdds_component.R.styleable as Styleable
import unnamed.StringResources
import unnamed.StringUtils
import unnamed.VoucherCardBinding
import unnamed.ViewIds
import unnamed.NumberFormatter2.formatCompact
import unnamed.formatLong

class SddsMasterVoucherCard :
        ConstraintLayout {

    /**
     * Root of the inflated binding. initView uses it as the sign that inflation has already
     * happened, and setVoucher and setTypeBadge do nothing while it is null.
     */
    @JvmField
    var rootView: View? = null
    var binding: VoucherCardBinding? = null
    /**
     * Set from the mvc_isShortcut attribute with a default of false; it becomes null only when
     * initView gets a null context. The checks compare with == true or == false, so null gets the
     * full-card name limit of 15 but hides the third fact row with GONE and skips the shortcut
     * margins.
     */
    @JvmField
    var isShortcut: Boolean? = false

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context, attrs)
    }

    /**
     * Type 2 shows the lucky_sale badge on red, type 1 shows for_you on cyan, and type 0 hides the
     * badge. Any other value, null included, leaves the badge as a previous voucher set it.
     */
    private fun setTypeBadge(voucherType: Int?) {
        rootView?.let {
            when (voucherType) {
                2 -> {
                    it.findViewById<SddsBadgeLabelSm>(ViewIds.tvVoucherBadge)?.visibility =
                            View.VISIBLE
                    it.findViewById<SddsBadgeLabelSm>(ViewIds.tvVoucherBadge)?.text =
                            context.getString(StringResources.lucky_sale)
                    it.findViewById<SddsBadgeLabelSm>(ViewIds.tvVoucherBadge)
                            ?.setBackgroundDrawable(DrawableResources.sdds_badge_label_sm_red)
                }
                1 -> {
                    it.findViewById<SddsBadgeLabelSm>(ViewIds.tvVoucherBadge)?.visibility =
                            View.VISIBLE
                    it.findViewById<SddsBadgeLabelSm>(ViewIds.tvVoucherBadge)?.text =
                            context.getString(StringResources.for_you)
                    it.findViewById<SddsBadgeLabelSm>(ViewIds.tvVoucherBadge)
                            ?.setBackgroundDrawable(DrawableResources.sdds_badge_label_sm_cyan)
                }
                0 -> {
                    it.findViewById<SddsBadgeLabelSm>(ViewIds.tvVoucherBadge)?.visibility =
                            View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setVoucher(voucher: BaseVoucher?) {
        rootView?.let { rv ->
            voucher?.let {
                // set data labels
                val dataList = mutableMapOf<String, String>()
                // mutableMapOf keeps insertion order, so the facts fill the slots as maximum
                // discount, valid date, then minimum order, and any fact equal to 0 is skipped.
                // With only the maximum discount and the minimum order set, those two land in
                // slots 1 and 2.
                if (it.maxVoucherAmount != 0L) {
                    dataList[context.getString(StringResources.max_discount_label)] =
                            it.maxVoucherAmount.formatLong() + "đ"
                }

                // endAt is multiplied by 1000 and passed to formatDate as a string, so a value of
                // 1000 becomes "1000000". A null endAt passes the != 0L check and is formatted
                // from "0".
                if (it.endAt != 0L) {
                    dataList[context.getString(StringResources.valid_date_label)] = DateUtils.formatter.formatDate((it.endAt?.times(1000) ?: 0).toString())
                }

                if (it.minOrderAmount != 0L) {
                    dataList[context.getString(StringResources.min_order_label)] =
                            it.minOrderAmount.formatLong() + "đ"
                }

                // set data view
                val isVisibility = it.storeLogo.isNullOrBlank()
                // isVisibility is true when the logo is blank. A logo hides the alias and is
                // loaded with the default avatar as both placeholder and error image. Without a
                // logo, the alias shows the store name, and a null name shows as empty.
                if (!isVisibility) {
                    rv.findViewById<SddsAvatarNameSm>(ViewIds.tvShopAlias)?.visibility =
                            View.GONE
                    context?.let { ct ->
                        ImageLoader.helper.loadUrl(
                                context = ct,
                                imageView = rv.findViewById<SddsAvatarImage>(ViewIds.ivShopLogo),
                                imageUrl = it.storeLogo,
                                requestOptions = RequestOptionsBuilder()
                                        .placeholderResource(DrawableResources.ic_sdds_user_default)
                                        .errorResource(DrawableResources.ic_sdds_user_default)
                        )
                    }
                } else {
                    rv.findViewById<SddsAvatarNameSm>(ViewIds.tvShopAlias)?.visibility =
                            View.VISIBLE
                    rv.findViewById<SddsAvatarNameSm>(ViewIds.tvShopAlias)?.text =
                            StringUtils.nullToEmpty(it.storeName)
                }
                // limit the store name length (15, or 8 when shortcut) for badge types 2 and 1
                if (it.typeBadge == 2 || it.typeBadge == 1) {
                    val limitWord = if (isShortcut == true) {
                        8
                    } else {
                        15
                    }
                    // LengthFilter also applies when text is set. With the limit of 15, a
                    // 20-character name is cut to its first 15 characters with no ellipsis, which
                    // is why the filters are assigned before the text below.
                    val filters: Array<InputFilter> = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(limitWord)
                    )
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvStoreName)?.filters = filters
                } else {
                    // An empty filter array removes a limit left by an earlier voucher when the
                    // card is reused.
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvStoreName)?.filters = arrayOf<InputFilter>()
                }
                rv.findViewById<SddsSendoTextView>(ViewIds.tvStoreName)?.maxLines = 1
                rv.findViewById<SddsSendoTextView>(ViewIds.tvStoreName)?.ellipsize =
                        TextUtils.TruncateAt.END
                rv.findViewById<SddsSendoTextView>(ViewIds.tvStoreName)?.text = it.storeName

                setTypeBadge(it.typeBadge)

                // Keys and values come from the same ordered map, so index i in both arrays
                // belongs to the same fact.
                val mapAsList = dataList.keys.toTypedArray()
                val mapValueAsList = dataList.values.toTypedArray()

                // Label slots 1 and 2 are cleared when there are fewer facts, so a reused view
                // shows no old text in the unused slots.
                if (mapAsList.isNotEmpty()) {
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvLabel1)?.text = mapAsList[0]
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvValue1)?.text = mapValueAsList[0]
                } else {
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvLabel1)?.text = ""
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvValue1)?.text = ""
                }
                if (mapAsList.size > 1) {
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvLabel2)?.text = mapAsList[1]
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvValue2)?.text = mapValueAsList[1]
                } else {
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvLabel2)?.text = ""
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvValue2)?.text = ""
                }
                // The third fact appears only on the full card. When it is missing, the full card
                // makes the row INVISIBLE so the card keeps its height, while the shortcut card
                // collapses the row with GONE.
                if (mapAsList.size > 2 && isShortcut == false) {
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvLabel3)?.visibility =
                            View.VISIBLE
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvValue3)?.visibility =
                            View.VISIBLE
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvLabel3)?.text = mapAsList[2]
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvValue3)?.text = mapValueAsList[2]
                } else {
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvLabel3)?.visibility =
                            if (isShortcut == false) View.INVISIBLE else View.GONE
                    rv.findViewById<SddsSendoTextView>(ViewIds.tvValue3)?.visibility =
                            if (isShortcut == false) View.INVISIBLE else View.GONE
                }

                if (isShortcut == true) {
                    // Margins are set only in shortcut mode. Assigning layoutParams back makes the
                    // container request a new layout with them.
                    val params = rv.findViewById<LinearLayout>(ViewIds.rightContainer)?.layoutParams as? MarginLayoutParams
                    params?.topMargin = DimensionUtils.toPx(4f, context)
                    params?.bottomMargin = DimensionUtils.toPx(6f, context)
                    rv.findViewById<LinearLayout>(ViewIds.rightContainer)?.layoutParams = params
                }

                // set label btn
                if (it.isSavedWallet == true) {
                    rv.findViewById<SddsSmallBtnLabel>(ViewIds.btnAction)?.isEnabled = false
                    rv.findViewById<SddsSmallBtnLabel>(ViewIds.btnAction)?.setTextStyleDisable(9)
                    rv.findViewById<SddsSmallBtnLabel>(ViewIds.btnAction)?.text =
                            context.getString(StringResources.saved)
                } else {
                    rv.findViewById<SddsSmallBtnLabel>(ViewIds.btnAction)?.isEnabled = true
                    rv.findViewById<SddsSmallBtnLabel>(ViewIds.btnAction)?.setTextStyleDefault(7)
                    rv.findViewById<SddsSmallBtnLabel>(ViewIds.btnAction)?.text =
                            context.getString(StringResources.save_code)
                }

                // set discount
                rv.findViewById<SddsSendoTextView>(ViewIds.tvDiscount)?.text =
                        formatCompact(
                                it.voucherValue,
                                isPercent = it.isDiscountPercent ?: false
                        )
            }
        }
    }

    fun initView(context: Context?, attrs: AttributeSet? = null) {
        // The attribute is read before inflation because the container sizes below depend on
        // isShortcut. The single-argument constructor passes null attrs, so the value falls back
        // to false.
        val typeArray =
                context?.obtainStyledAttributes(attrs, Styleable.SddsMasterVoucherCard)
        isShortcut =
                typeArray?.getBoolean(
                        Styleable.SddsMasterVoucherCard_mvc_isShortcut,
                        false
                )
        typeArray?.recycle()
        // Later calls still re-read isShortcut but skip inflation, so the sizes below are not
        // recomputed.
        if (rootView == null) {

            binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            Layout.sdds_master_voucher_card,
                            this,
                            true
                    )
            // In shortcut mode the container gets a fixed width of 280 through toPxDp,
            // voucherCartLeft gets height 0 and voucherCartRight gets wrap-content. The full card
            // uses match-parent width and swaps the two heights.
            rootView = binding?.root?.apply {
                this.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
                        ViewIds.voucherCartContainer
                )?.layoutParams?.width =
                        if (isShortcut == true) DimensionUtils.toPxDp(280f, context)
                        else ViewGroup.LayoutParams.MATCH_PARENT

                this.findViewById<SddsVoucherCardView>(ViewIds.voucherCartLeft)?.layoutParams?.height =
                        if (isShortcut == true)
                                0
                        else
                                ViewGroup.LayoutParams.WRAP_CONTENT

                this.findViewById<SddsVoucherCardView>(ViewIds.voucherCartRight)?.layoutParams?.height =
                        if (isShortcut == true)
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        else
                                0

            }
        }
    }

    companion object {

        /**
         * Layouts bind a voucher through the setVoucher attribute; a null voucher leaves the card
         * as it was.
         */
        @JvmStatic
        @BindingAdapter(value = ["setVoucher"])
        fun setVoucher(view: SddsMasterVoucherCard, voucher: BaseVoucher?) {
            view.setVoucher(voucher = voucher)
        }
    }
}
