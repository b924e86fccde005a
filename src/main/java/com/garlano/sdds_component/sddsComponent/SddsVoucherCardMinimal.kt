/*
 * Data-bound voucher card that inflates its layout once during construction, then lets callers
 * restyle it, show a voucher's value string and attach click handlers to the right icon and the
 * detail text. Style and voucher can only be set through the companion's static methods, because
 * the instance versions are private. Both of these setters write to the detail text, so whichever
 * runs later decides what it shows. The two lambda-based listeners share one timestamp, which
 * drops rapid repeat clicks.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garlano.core.models.BaseVoucher
import androidx.databinding.DataBindingUtil
import unnamed.R
import unnamed.SddsVoucherCardMinimalBinding

class SddsVoucherCardMinimal(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set to the binding's root after the first inflation, and used only as the marker that
     * inflation has already happened.
     */
    private var rootView: View? = null
    var binding: SddsVoucherCardMinimalBinding? = null

    // Shared by both click listeners to ignore clicks within 700 ms of the previous one
    private var lastClickTime: Long = 0

    constructor(context: Context) : this(context, null)
    /**
     * Both shorter constructors delegate to the primary one, so init runs exactly once per
     * instance.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initViews(context, attrs)
    }

    //region setStyle
    private fun setStyle(style: Int) {
        // Style 1 gives grey borders and backgrounds, a blue "Chi tiết" label and a grey x icon.
        // Any other value, including 0, gives white cards, dark grey detail text and a red check
        // mark, and keeps the current detail text.
        when (style) {
            1 -> {
                binding?.cardViewPrimary?.setBorderColor(
                    ContextCompat.getColor(context, R.color.color_grey_100)
                )
                binding?.cardViewSecondary?.setBorderColor(
                    ContextCompat.getColor(context, R.color.color_grey_100)
                )

                binding?.cardViewPrimary?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_grey_25)
                )
                binding?.cardViewSecondary?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_grey_25)
                )

                binding?.detailText?.text = "Chi tiết"
                binding?.detailText?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_blue_400)
                )

                binding?.iconRight?.setImageResource(R.drawable.icon24_x)

                binding?.iconRight?.setColorFilter(
                    ContextCompat.getColor(context, R.color.color_grey_500)
                )
            }

            else -> {
                context?.let {
                    binding?.cardViewPrimary?.setBorderColor(
                        ContextCompat.getColor(it, R.color.white)
                    )
                    binding?.cardViewSecondary?.setBorderColor(
                        ContextCompat.getColor(it, R.color.white)
                    )

                    binding?.cardViewPrimary?.setBackgroundColor(
                        ContextCompat.getColor(it, R.color.white)
                    )
                    binding?.cardViewSecondary?.setBackgroundColor(
                        ContextCompat.getColor(it, R.color.white)
                    )

                    binding?.detailText?.setTextColor(
                        ContextCompat.getColor(it, R.color.color_grey_700)
                    )

                    binding?.iconRight?.setImageResource(R.drawable.icon24_check_mark)

                    binding?.iconRight?.setColorFilter(
                        ContextCompat.getColor(it, R.color.color_red_500)
                    )
                }
            }
        }
    }
    //endregion

    //region setVoucher
    private fun setVoucher(value: BaseVoucher?) {
        // A null voucher leaves the detail text as it is.
        value?.let { voucher ->
            binding?.detailText?.text = voucher.voucherValueString
        }
    }
    //endregion

    //region listeners
    fun setIconRightClickListener(callback: (view: View) -> Unit) {
        binding?.iconRight?.setOnClickListener {
            // Example: a click at 1000 ms is handled. One at 1500 ms is dropped because 500 < 700,
            // and one at 1800 ms is handled again. A detail-text click inside the same window is
            // dropped too.
            if (SystemClock.elapsedRealtime() - lastClickTime < 700) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            callback(it)
        }
    }

    /**
     * Replaces any debounced listener set above on the icon. Clicks through this listener are
     * neither filtered nor recorded in lastClickTime.
     */
    fun setIconRightClickListener(onClickListener: OnClickListener) {
        binding?.iconRight?.setOnClickListener(onClickListener)
    }

    fun setOnViewDetailClickListener(callback: (view: View) -> Unit) {
        binding?.detailText?.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            callback(it)
        }
    }
    //endregion

    //region initViews
    private fun initViews(context: Context, attrs: AttributeSet?) {
        // The guard keeps repeated calls from inflating a second copy of the layout into this
        // view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.sdds_voucher_card_minimal,
                this,
                true
            )
            rootView = binding?.root
        }
    }
    //endregion

    companion object {
        @JvmStatic
        fun setVoucher(view: SddsVoucherCardMinimal, voucher: BaseVoucher?) {
            view.setVoucher(voucher)
        }

        @JvmStatic
        fun setStyle(view: SddsVoucherCardMinimal, style: Int) {
            view.setStyle(style)
        }
    }
}
