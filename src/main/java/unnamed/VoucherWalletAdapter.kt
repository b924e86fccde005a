/*
 * Binds a list of vouchers to a RecyclerView, picking one of four card layouts from each voucher's
 * voucherType string. getItemViewType maps that string to a number, onCreateViewHolder inflates
 * the matching layout and sizes the card through setItemWidth, and onBindViewHolder fills in the
 * texts, the action button's state and its click handler. Each bind compares the current clock
 * with startTime and endTime, which are multiplied by 1000, so they are read as seconds. The
 * adapter owns the list and changes it through appendVouchers and replaceVouchers, which also
 * notify the RecyclerView. Click actions live in the companion object and reach the host through
 * the adapter's context.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoImageView
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.model.Voucher

/**
 * context may be null. Every string, drawable and color lookup goes through context?., so a null
 * context leaves texts null or empty and sets text colors to 0. typeOrientation only affects card
 * width.
 */
public class VoucherWalletAdapter(val context: Context?, val typeOrientation: Orientation) : ProductListAdapter3<RecyclerView.ViewHolder>() {
    /**
     * Starts as an empty ArrayList from init, and the append and replace methods change this same
     * list in place. Code that assigns or edits it directly must notify the adapter itself,
     * because only those two methods send change notifications.
     */
    public var vouchers: MutableList<Voucher?>? = null

    /**
     * Only HORIZONTAL changes anything: in that mode setItemWidth narrows the cards, while
     * VERTICAL keeps the inflated width.
     */
    public enum class Orientation {
        /**
         * Show vouchers horizontally.
         */
        HORIZONTAL,
        /**
         * Show vouchers vertically.
         */
        VERTICAL
    }
    init {
        vouchers = ArrayList()
    }
    /**
     * viewType comes from getItemViewType: 1 is shop, 2 is offer and 3 is cashback, while 4 and
     * everything else, including 0 for an unknown voucherType, share one layout and holder.
     * itemCount is read here, when the holder is created, so a recycled holder keeps the width
     * chosen for the list size at that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.voucher_wallet_home_shop_ver2, parent, false)
                return ShopViewHolder(view, itemCount)
            }
            2 -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.voucher_wallet_home_private_offer_ver2, parent, false)
                return PrivateOfferViewHolder(view, itemCount)
            }
            3 -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.voucher_wallet_home_cash_back_ver2, parent, false)
                return CashBackViewHolder(view, itemCount)
            }
            4 -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.voucher_wallet_home_sendo_ver2, parent, false)
                return SendoViewHolder(view, itemCount)
            }
            else -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.voucher_wallet_home_sendo_ver2, parent, false)
                return SendoViewHolder(view, itemCount)
            }
        }
    }

    /**
     * Returns without binding for positions outside the list. A null entry is still bound: each
     * optional field is skipped and both times default to 0. Only one of the four holder checks
     * below can match, because each holder is a distinct class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= 0 && vouchers != null && position < vouchers?.size ?: 0) {
            val voucherWallet: Voucher? = vouchers?.get(position)
            if (holder is ShopViewHolder) {
                voucherWallet?.voucherCode?.let {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvCodeDiscountVoucherShop).setText(it)
                }

                // apply time_expired
                val timeExpiredVoucher = DateUtils.formatTime(((voucherWallet?.endTime ?: 0) * 1000).toString())
                // endTime is in seconds and multiplying by 1000 gives milliseconds; for example
                // 1700 becomes 1700000, which is passed to DateUtils.formatTime as a string.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvTimeExpiredVoucherShop).text = context?.getString(R.string.voucher_wallet_time_expired, timeExpiredVoucher)

                voucherWallet?.voucherMinOrder?.let {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvOrderFromVoucherShop).text = context?.getString(R.string.voucher_wallet_order_from_money,
                            NumberFormatter2.formatNumericString(it))
                }

                //Apply discount
                voucherWallet?.let {
                    // The discount text is built from the isDiscountPercent flag and voucherValue
                    // converted with toInt(), so the same number is shown either as a percentage
                    // or as an amount.
                    it.voucherValue?.let {discountValue->
                        val discount = NumberFormatter2.formatDiscount(voucherWallet.isDiscountPercent, discountValue.toInt())
                        holder.itemView.findViewById<SendoTextView>(R.id.tvDiscountVoucherShop).text = discount
                    }
                }

                // Apply save_sendo
                val currentTime = System.currentTimeMillis()

                // The action button has three states, decided from the clock in milliseconds:
                // before startTime it is disabled as unavailable, after endTime it is disabled as
                // expired, and otherwise it is enabled. With startTime 100 and endTime 200, a
                // clock of 150000 enables it and 250000 marks it expired. A null voucher has both
                // times at 0, so it lands in the expired branch.
                if (currentTime < (voucherWallet?.startTime?:0) * 1000) {
                    // Each branch sets the enabled state, text, background and text color
                    // together, so a recycled view does not keep the look of the voucher it showed
                    // before.
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).isEnabled = false
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).text = context?.resources?.getString(R.string.voucher_unavaiable) ?: ""
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_voucher_save_code_disable) }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).setTextColor(context?.let { ContextCompat.getColor(it, R.color.save_code_disable) }?:0)
                } else {
                    // The check is a strict greater-than, so a clock exactly at endTime * 1000
                    // still counts as active.
                    if (currentTime > (voucherWallet?.endTime?:0) * 1000) {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).isEnabled = false
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).text = context?.resources?.getString(R.string.voucher_expire) ?: ""
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_voucher_save_code_disable) }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).setTextColor(context?.let { ContextCompat.getColor(it, R.color.save_code_disable) }?:0)
                    } else {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).isEnabled = true
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).text = context?.resources?.getString(R.string.change_coin_go_shop)?:""
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_cash_back_save_code) }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).setTextColor(context?.let { ContextCompat.getColor(it, R.color.voucher_save_code) }?:0)
                    }
                }

                // Apply click
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherShop).setOnClickListener {
                    // The listener is attached in every state, but a disabled view does not
                    // deliver clicks, so it only fires while the voucher is active. This adapter
                    // is passed so the companion function can reach its context.
                    openShopVoucher(voucherWallet, this, it)
                }

                // The cap row is shown only for percentage discounts. When maxVoucherAmount is
                // null, the amount text is not touched.
                if(voucherWallet?.isDiscountPercent == true) {
                    holder.itemView.findViewById<LinearLayout>(R.id.llLimitMoneyVoucherShop).setVisibility(View.VISIBLE)

                    voucherWallet?.maxVoucherAmount?.let {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvMaxMoneyVoucherShop).text = context?.getString(R.string.voucher_wallet_limit_money,
                                NumberFormatter2.formatInteger(it.toInt()))
                    }
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.llLimitMoneyVoucherShop).setVisibility(View.GONE)
                }
            }
            if (holder is SendoViewHolder) {
                voucherWallet?.voucherCode?.let {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvCodeDiscountVoucherSendo).setText(it)
                }

                //apply time expire
                val timeExpiredVoucher = DateUtils.formatTime(((voucherWallet?.endTime ?: 0) * 1000).toString())

                // apply save_sendo
                val currentTime = System.currentTimeMillis()
                // Follows the same three-state rule as the shop card. In the active state the
                // label is the save-code string, which matches the copy action below.
                if (currentTime < (voucherWallet?.startTime?: 0 ) * 1000) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).isEnabled = false
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).text = context?.resources?.getString(R.string.voucher_unavaiable) ?: ""
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_voucher_save_code_disable) }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).setTextColor(context?.let { ContextCompat.getColor(it, R.color.save_code_disable) } ?: 0)
                } else {
                    if (currentTime > (voucherWallet?.endTime ?: 0) * 1000) {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).isEnabled = false
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).text = context?.resources?.getString(R.string.voucher_expire) ?: ""
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_voucher_save_code_disable) }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).setTextColor(context?.let { ContextCompat.getColor(it, R.color.save_code_disable) } ?: 0)
                    } else {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).isEnabled = true
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).text = context?.resources?.getString(R.string.voucher_save_code) ?: ""
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_cash_back_save_code) }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).setTextColor(context?.let { ContextCompat.getColor(it, R.color.voucher_save_code) } ?: 0)
                    }
                }

                // Uses the end time that was formatted before the button states were set.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvTimeExpiredVoucherSendo).text = context?.getString(R.string.voucher_wallet_time_expired, timeExpiredVoucher)

                voucherWallet?.voucherMinOrder?.let {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvOrderFromVoucherSendo).text = context?.getString(R.string.voucher_wallet_order_from_money, NumberFormatter2.formatNumericString(it))
                }

                //Apply discount
                voucherWallet?.let {
                    it.voucherValue?.let {discountValue ->
                        val discount = NumberFormatter2.formatDiscount(voucherWallet.isDiscountPercent, discountValue.toInt())
                        holder.itemView.findViewById<SendoTextView>(R.id.tvDiscountVoucherSendo).text = discount
                    }
                }

                //Apply click
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveCodeVoucherSendo).setOnClickListener {
                    // Copies the voucher code to the clipboard; shop cards navigate instead.
                    copyVoucherCode(voucherWallet, this, it)
                }

                //Apply limit
                if(voucherWallet?.isDiscountPercent == true) {
                    holder.itemView.findViewById<LinearLayout>(R.id.llLimitMoneyVoucherSendo).setVisibility(View.VISIBLE)
                    voucherWallet.maxVoucherAmount?.let {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvMaxMoneyVoucherSendo).text = context?.getString(R.string.voucher_wallet_limit_money,NumberFormatter2.formatInteger(it.toInt()))
                    }
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.llLimitMoneyVoucherSendo).setVisibility(View.GONE)
                }
                //Apply background voucher shipping
                if (voucherWallet?.voucherType == "shipping") {
                    // A voucherType of "shipping" gets its own card background, title, title
                    // background and a fixed title color, and every other type bound here gets the
                    // discount look. Both branches set all four, so recycled cards are restyled.
                    // Shipping vouchers only reach this holder through the fallback view type 0,
                    // because getItemViewType has no case for that string.
                    holder.itemView.findViewById<ConstraintLayout>(R.id.bgVoucherSendo).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_shipping_voucher) }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvShopNameVoucherSendo).setTextColor(Color.parseColor("#11A7A9"))
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvShopNameVoucherSendo).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_shipping_voucher_text) }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvShopNameVoucherSendo).text = context?.getString(R.string.shipping_voucher_title)
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.bgVoucherSendo).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_discount_voucher_shop_v2) }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvShopNameVoucherSendo).setTextColor(Color.parseColor("#EE2624"))
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvShopNameVoucherSendo).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_discount_private_voucher) }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvShopNameVoucherSendo).text = context?.getString(R.string.sendo_voucher_title)
                }
            }
            if (holder is PrivateOfferViewHolder) {
                // Offer cards show a product name and image instead of a voucher code, and they
                // take their discount from promotionPercent rather than voucherValue.
                voucherWallet?.productName?.let {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvProductNamePrivateOffer).text = it
                }

                val timeExpiredVoucher = DateUtils.formatTime(((voucherWallet?.endTime ?: 0) * 1000).toString())
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtTimeExpiredPrivateOffer).text = context?.getString(R.string.voucher_wallet_time_expired, timeExpiredVoucher)

                if(voucherWallet?.isDiscountPercent == true) {
                    holder.itemView.findViewById<LinearLayout>(R.id.llLimitMoneyPrivateOffer).setVisibility(View.VISIBLE)
                    voucherWallet.maxVoucherAmount?.let {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvMaxMoneyPrivateOffer).text = context?.getString(R.string.voucher_wallet_limit_money,NumberFormatter2.formatInteger(it.toInt()))
                    }
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.llLimitMoneyPrivateOffer).setVisibility(View.GONE)
                }

                voucherWallet?.voucherMinOrder?.let {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvOrderFromPrivateOffer).text = context?.getString(R.string.voucher_wallet_order_from_money, NumberFormatter2.formatNumericString(it))
                }

                voucherWallet?.productImage?.let {
                    // SendoImageView.setImageUrl loads productImage into the card's image view. It
                    // is called only when the URL is present.
                    SendoImageView.setImageUrl(holder.itemView.findViewById<SendoImageView>(R.id.ivVoucherPrivateOfferProduct), it)
                }

                voucherWallet?.promotionPercent?.let {
                    // promotionPercent goes through toInt() before formatting, and the "%" is
                    // appended outside the string resource, so a value of 15 shows as the
                    // formatted text followed by "%".
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvDiscountPrivateOffer).text = context?.getString(R.string.voucher_wallet_discount_private_offer, it.toInt().toString()) + "%"
                }

                // Apply save_sendo
                val currentTime = System.currentTimeMillis()
                // Uses the same time rule as the other cards, but the not-yet-started state uses a
                // different background drawable, and the active label is the buy-now string.
                if (currentTime < (voucherWallet?.startTime?: 0 ) * 1000) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).isEnabled = false
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).text = context?.resources?.getString(R.string.voucher_unavaiable) ?: ""
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).background = context?.let { ContextCompat.getDrawable(it, R.drawable.corner_dark_gray_bg_new) }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).setTextColor(context?.let { ContextCompat.getColor(it, R.color.save_code_disable) } ?: 0)
                } else {
                    if (currentTime > (voucherWallet?.endTime ?: 0) * 1000) {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).isEnabled = false
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).text = context?.resources?.getString(R.string.voucher_expire) ?: ""
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_voucher_save_code_disable) }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).setTextColor(context?.let { ContextCompat.getColor(it, R.color.save_code_disable) } ?: 0)
                    } else {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).isEnabled = true
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).text = context?.resources?.getString(R.string.buy_now) ?: ""
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_cash_back_save_code) }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).setTextColor(context?.let { ContextCompat.getColor(it, R.color.voucher_save_code) } ?: 0)
                    }
                }

                holder.itemView.findViewById<AppCompatTextView>(R.id.tvSaveVoucherPrivateOffer).setOnClickListener {
                    // Opens the voucher's deep link through the host activity rather than copying
                    // a code.
                    showVoucherDetail(this, voucherWallet, it)
                }

            }
            if (holder is CashBackViewHolder) {
                // Cashback cards bind the same fields as shop cards: code, expiry, discount,
                // minimum order and the percentage cap row.
                voucherWallet?.voucherCode?.let {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvVoucherCodeCashBack).setText(it)
                }

                val timeExpiredVoucher = DateUtils.formatTime(((voucherWallet?.endTime ?: 0) * 1000).toString())
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvTimeExpiredCashBack).text = context?.getString(R.string.voucher_wallet_time_expired, timeExpiredVoucher)

                voucherWallet?.let {
                    it.voucherValue?.let {discountValue->
                        val discount = NumberFormatter2.formatDiscount(voucherWallet.isDiscountPercent, discountValue.toInt())
                        holder.itemView.findViewById<SendoTextView>(R.id.tvDiscountCashBack).text = discount
                    }
                }

                voucherWallet?.voucherMinOrder?.let {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvVoucherMinOrderCashBack).text = context?.getString(R.string.voucher_wallet_order_from_money, NumberFormatter2.formatNumericString(it))
                }

                if(voucherWallet?.isDiscountPercent == true) {
                    holder.itemView.findViewById<LinearLayout>(R.id.llLimitMoneyVoucherCashBack).setVisibility(View.VISIBLE)

                    voucherWallet?.maxVoucherAmount?.let {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.tvMaxMoneyCashBack).text = context?.getString(R.string.voucher_wallet_limit_money,
                                NumberFormatter2.formatInteger(it.toInt()))
                    }
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.llLimitMoneyVoucherCashBack).setVisibility(View.GONE)
                }

                // Apply save_sendo
                val currentTime = System.currentTimeMillis()
                if (currentTime < (voucherWallet?.startTime?: 0 ) * 1000) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).isEnabled = false
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).text = context?.resources?.getString(R.string.voucher_unavaiable) ?: ""
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_voucher_save_code_disable) }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).setTextColor(context?.let { ContextCompat.getColor(it, R.color.save_code_disable) } ?: 0)
                } else {
                    if (currentTime > (voucherWallet?.endTime ?: 0) * 1000) {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).isEnabled = false
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).text = context?.resources?.getString(R.string.voucher_expire) ?: ""
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_voucher_save_code_disable) }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).setTextColor(context?.let { ContextCompat.getColor(it, R.color.save_code_disable) } ?: 0)
                    } else {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).isEnabled = true
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).text = context?.resources?.getString(R.string.voucher_save_code) ?: ""
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_cash_back_save_code) }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).setTextColor(context?.let { ContextCompat.getColor(it, R.color.voucher_save_code) } ?: 0)
                    }
                }

                // Inside run, this is the TextView, so the adapter has to be passed as
                // this@VoucherWalletAdapter.
                holder.itemView.findViewById<AppCompatTextView>(R.id.txtCashBackSaveVoucher).run {
                    setOnClickListener {
                        copyCashBackCode(voucherWallet, this@VoucherWalletAdapter, it)
                    }

                }

            }
        }
    }

    /**
     * set item view width depending on orientation
     * */
    private inner class SendoViewHolder(itemView: View, totalItem: Int) : RecyclerView.ViewHolder(itemView) {
        init {
            setItemWidth(itemView, totalItem)
        }
    }
    /**
     * Like the other holders, it only applies setItemWidth once at construction. All view lookups
     * and filling happen in onBindViewHolder.
     */
    private inner class ShopViewHolder(itemView: View, totalItem: Int) : RecyclerView.ViewHolder(itemView) {
        init {
            setItemWidth(itemView, totalItem)
        }

    }
    private inner class CashBackViewHolder(itemView: View, totalItem: Int) : RecyclerView.ViewHolder(itemView) {
        init {
            setItemWidth(itemView, totalItem)
        }
    }

    private inner class PrivateOfferViewHolder(itemView: View, totalItem: Int) : RecyclerView.ViewHolder(itemView) {
        init {
            setItemWidth(itemView, totalItem)
        }
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int {
        return vouchers?.size?:0
    }

    /**
     * Maps voucherType strings to the view types that onCreateViewHolder handles. Null entries and
     * unrecognised strings, "shipping" among them, give 0. The position must lie inside the list,
     * because get is called here without a bounds check.
     */
    override fun getItemViewType(position: Int): Int {
        return when (vouchers?.get(position)?.voucherType) {
            "shop" -> {
                1
            }
            "offer" -> {
                2
            }
            "cashback_sendo" -> {
                3
            }
            "sendo" -> {
                4
            }
            else -> {
                0
            }
        }
    }

    /**
     * Applies only in horizontal mode with more than one item, so a single card keeps its layout
     * width. The width is the screen width divided by 1.15; for example 1080 px gives 939 after
     * truncation, which makes each card narrower than the screen.
     */
    private fun setItemWidth(view: View, totalItem: Int) {
        if (typeOrientation == Orientation.HORIZONTAL && totalItem > 1) {
            val item_width = (DimensionUtils.getScreenWidth(context) / 1.15f).toInt()
            // Inflating with the RecyclerView as parent gives RecyclerView.LayoutParams, which is
            // why this cast is expected to succeed.
            val ll : RecyclerView.LayoutParams? = view.layoutParams as? RecyclerView.LayoutParams
            ll?.width = item_width.toInt()
            view.layoutParams = ll
        }
    }

    /**
     * Add vouchers to an existing list. The previous is kept.
     * */
    public fun appendVouchers(vouchers: MutableList<Voucher>?) {
        // indexStart is the last index before appending. For example, 3 existing and 2 new items
        // give notifyItemRangeChanged(2, 5), where the second argument is the new total size
        // passed as the item count. When the list was empty, indexStart is -1 and no notification
        // is sent.
        val indexStart = (this.vouchers?.size ?: 0) - 1
        vouchers?.let {
            this.vouchers?.addAll(it)
        }
        if (indexStart != -1) {
            notifyItemRangeChanged(indexStart, this.vouchers?.size ?: 0)
        }
    }

    /**
     * Replace vouchers. The previous is deleted.
     * */
    public fun replaceVouchers(vouchers: MutableList<Voucher>?) {
        // A null argument leaves the current list as it is, yet notifyDataSetChanged still runs.
        vouchers?.let {
            this.vouchers?.clear()
            this.vouchers?.addAll(it)
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Builds a Bundle holding the shop id (0 when it is missing) and an IS_SEN_MALL flag of 1
         * when storeLevel is 2, then navigates through the host's appNavigator.goToAddressBook.
         * Nothing happens when the context is not a BaseActivity.
         */
        fun openShopVoucher(voucher: Voucher?, adapter: VoucherWalletAdapter, view: View){
            val bundle = Bundle()
            bundle.putInt(ShopExtras.shopIdKey(), voucher?.shopId?.toInt() ?: 0)
            bundle.putInt("IS_SEN_MALL", if (voucher?.storeLevel == 2) 1 else 0)
            val app = adapter.context as? BaseActivity?
            app?.appNavigator?.goToAddressBook(adapter.context,bundle)
        }

        /**
         * Runs only when StringUtils.isNullOrEmpty reports a code. It puts the code on the
         * clipboard as plain text labelled "text" and shows a short toast containing the code. The
         * clipboard service is looked up through the adapter's context.
         */
        fun copyVoucherCode(voucher: Voucher?, adapter: VoucherWalletAdapter, view: View) {
            if(!StringUtils.isNullOrEmpty(voucher?.voucherCode)) {
                val clipboard: ClipboardManager = adapter.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", voucher?.voucherCode)
                clipboard.setPrimaryClip(clip?:ClipData.newPlainText("text", ""))
                Toast.makeText(adapter.context, "Mã giảm giá ${voucher?.voucherCode} đã được sao chép", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Follows the same flow as copyVoucherCode; only the leading wording of the toast differs.
         */
        fun copyCashBackCode(voucher: Voucher?, adapter: VoucherWalletAdapter, view: View) {
            if(!StringUtils.isNullOrEmpty(voucher?.voucherCode)) {
                val clipboard: ClipboardManager = adapter.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", voucher?.voucherCode)
                clipboard.setPrimaryClip(clip?:ClipData.newPlainText("text", ""))
                Toast.makeText(adapter.context, "Mã hoàn tiền ${voucher?.voucherCode} đã được sao chép", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Passes the voucher's deeplinkUrl, or an empty string when it is missing, to
         * goToWithCallback on the host activity's navigator. Nothing happens when the context is
         * not a BaseActivity.
         */
        fun showVoucherDetail(adapter: VoucherWalletAdapter, voucher: Voucher?, view: View) {
            val app = adapter.context as? BaseActivity?
            app?.appNavigator?.goToWithCallback(adapter.context, voucher?.deeplinkUrl?:"")
        }
    }
}
