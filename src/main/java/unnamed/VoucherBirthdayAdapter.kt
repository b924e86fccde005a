/*
 * Lists birthday vouchers as redeem_voucher_item rows. setVouchers supplies the data.
 * onBindViewHolder tints each row's background by position, and bindData fills in the texts, the
 * redeem button state and a progress bar. A tap on an active redeem button sends a tracking event
 * and opens a ChangeCoinDialog, either a confirmation or an error, built from the admin and shop
 * fields given to the constructor. Those dialogs cast the context to BaseActivity, so it must be
 * one.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.VoucherBirthday
import com.garlano.module.product.view.ChangeCoinDialog
import com.garlano.ui.base.BaseActivity
import unnamed.TrackingEvents as Tracking2

class VoucherBirthdayAdapter(private val context: Context?, private val adminId: Int, private val shopId: Int, private val shopName: String) : BaseAdapter2<VoucherBirthdayAdapter.VoucherViewHolder>() {

    private var vouchers: MutableList<VoucherBirthday> = mutableListOf()
    /**
     * The context must be non-null: a null service lookup fails the cast, and the constructor then
     * throws.
     */
    private val mInflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    inner class VoucherViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootLayout: RelativeLayout = view.findViewById(R.id.rlRoot)
        val valueView: TextView = view.findViewById(R.id.tvValue)
        val policyView: TextView = view.findViewById(R.id.tvPolicy)
        val pointView: TextView = view.findViewById(R.id.tvPoint)
        val pointRemainView: TextView = view.findViewById(R.id.pointRemain)
        val redeemView: TextView = view.findViewById(R.id.tvRedeem)
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)

        private fun onRedeemClick(adapter: VoucherBirthdayAdapter, voucherBirthday: VoucherBirthday, view: View) {
            // The event is sent on every tap, before the enabled check.
            val tracking = Tracking2.TrackingEvent()
            tracking.category = Tracking2.Defaults.category()
            tracking.action = Tracking2.Defaults.action()
            AnalyticsHub.getInstance(view.context).sendEvent(tracking)

            // An enabled value of false or null leads to the error dialog. Either dialog is shown
            // only when value and point are both non-null.
            if (voucherBirthday.enabled == true) {
                voucherBirthday.value?.let { value ->
                    voucherBirthday.point?.let { point ->
                        ChangeCoinDialog.newConfirmInstance(adapter.context as BaseActivity, value.toInt(), point.toFloat(),
                                adapter.adminId, adapter.shopName, adapter.shopId, "shop").show((adapter.context as BaseActivity).supportFragmentManager, "DiaLog")
                    }
                }
            } else {
                voucherBirthday.value?.let { value ->
                    voucherBirthday.point?.let { point ->
                        ChangeCoinDialog.newResultInstance(adapter.context as BaseActivity, ChangeCoinDialog.DialogType.ERROR, value.toInt(), point.toFloat(), adapter.shopName, adapter.shopId, "shop",
                                (adapter.context as BaseActivity).resources.getString(R.string.change_coin_error)).show((adapter.context as BaseActivity).supportFragmentManager, ChangeCoinDialog::class.java.simpleName)
                    }
                }
            }
        }

        fun bindData(voucherBirthday: VoucherBirthday) {
            valueView.text = voucherBirthday.price
            policyView.text = voucherBirthday.policy
            pointView.text = voucherBirthday.pointText
            pointRemainView.text = context?.resources?.getString(R.string.voucher_birthday_remain_coin)?.let { template ->
                String.format(template, voucherBirthday.remain, voucherBirthday.quantity)
            }
            // The button stays active when remain is unknown or rounds to a non-zero count. For
            // example, remain 0.4 rounds to 0 and disables it, while 0.5 rounds to 1.
            if (voucherBirthday.remain == null || Math.round(voucherBirthday.remain!!) != 0) {
                if (voucherBirthday.enabled == true) {
                    redeemView.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rec_button_red_corner) }
                } else {
                    // Disabled vouchers still get a click listener, so a tap on them shows the
                    // error dialog.
                    redeemView.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rec_gray_voucher) }
                }
                redeemView.setOnClickListener {
                    onRedeemClick(this@VoucherBirthdayAdapter, voucherBirthday, it)
                }
            } else {
                redeemView.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rec_gray_voucher) }
                // Clearing the listener matters because holders are recycled and would otherwise
                // keep a previous voucher's click handler.
                redeemView.setOnClickListener(null)
            }
            redeemView.text = voucherBirthday.buttonText
            // Percentage left, truncated: remain 3 of quantity 4 gives 75. A null remain gives 0,
            // and a null quantity divides by 1.
            progressBar.progress = ((voucherBirthday.remain
                    ?: 0f).div(voucherBirthday.quantity ?: 1f) * 100).toInt()
        }
    }

    fun setVouchers(voucherBirthdays: MutableList<VoucherBirthday>) {
        // Keeps the caller's list object itself, so later changes to that list appear when rows
        // are next bound.
        vouchers = voucherBirthdays
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val background = holder.rootLayout.background
        if (background is GradientDrawable) {
            // Position 0 gets the first colour and every other position the second. The colour is
            // set on each bind because recycled rows reuse their backgrounds.
            when (position) {
                0 -> background.setColor(context?.let { ContextCompat.getColor(it, R.color.voucher_first) }
                        ?: 0x129BC5)
                1 -> background.setColor(context?.let { ContextCompat.getColor(it, R.color.voucher_second) }
                        ?: 0xFA6C80)
                else -> background.setColor(context?.let { ContextCompat.getColor(it, R.color.voucher_second) }
                        ?: 0xFA6C80)
            }
        }
        holder.bindData(vouchers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val view = mInflater.inflate(R.layout.redeem_voucher_item, parent, false)
        return VoucherViewHolder(view)
    }

    override fun getItemCount(): Int {
        return vouchers.size
    }

}
