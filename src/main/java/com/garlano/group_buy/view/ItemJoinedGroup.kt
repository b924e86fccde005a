/*
 * Displays one group-buy group as a ConstraintLayout row. The data-binding layout is inflated in
 * every constructor, setGroupInfo fills it from a GroupInfo, and a CountDownTimer rewrites the
 * deadline text once a second until it reports timeout through onTimeOut. The timer lives in a
 * field so that a later setGroupInfo call, or detaching the view, cancels the countdown already
 * running. The other setters restyle views that are already bound. Call them after setGroupInfo,
 * because that method replaces the progress drawable and the texts they touch.
 */
package com.garlano.group_buy.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garlano.group_buy.model.GroupInfo

import unnamed.BindingInflater
import unnamed.PriceFormatter as CurrencyFormatter
import com.garlano.R
import unnamed.DrawableResources
import com.bumptech.glide.request.RequestOptions
import unnamed.ImageLoader
import unnamed.ItemGroupBuyIsJoiningBinding
import unnamed.DimensionUtils
import unnamed.StyleResources

class ItemJoinedGroup : ConstraintLayout {

    /**
     * Nullable only until inflateBinding runs from a constructor, but every member still reaches
     * it with safe calls.
     */
    var binding: ItemGroupBuyIsJoiningBinding? = null
    var timer: CountDownTimer? = null

    constructor(context: Context) : super(context) {
        inflateBinding(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding(context, attrs)
    }

    fun inflateBinding(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout,
        // not a separate view.
        binding = BindingInflater.inflate(inflater, R.layout.item_group_buy_is_joining, this, true)
    }

    /**
     * Each call loads a new drawable and recolours only the progress layer. It expects a
     * LayerDrawable whose progress layer is a ScaleDrawable around a GradientDrawable; any other
     * resource shape makes the casts throw ClassCastException.
     */
    fun createProgressDrawable(progressColor: Int): Drawable? {
        val bar = ContextCompat.getDrawable(this.context, R.drawable.group_buy_progress_bar)
        val progress = (bar as LayerDrawable).findDrawableByLayerId(android.R.id.progress) as ScaleDrawable
        val drawable = progress.drawable as GradientDrawable
        drawable.setColor(progressColor)
        return bar
    }

    fun setGroupInfo(
        group: GroupInfo,
        isOwner: Boolean = false,
        hidePrice: Boolean = false,
        btnShareLabel: String? = "",
        onTimeOut: () -> Unit,
        onShare: (link: String) -> Unit
    ) {
        binding?.run {
            tvGroupName.text = group.groupName
            ImageLoader.loadModel(ivGroupSchema.context, ivGroupSchema, group.schema, RequestOptions())
            // Float division keeps the fraction. For example, 3 of 5 customers gives 0.6 × 100 =
            // 60, where integer division would give 0.
            progressBar.progress = (group.currentCustomer * 1.0f / group.maxCustomer * 100).toInt()
            tvRemain.text = (group.maxCustomer - group.currentCustomer).toString()
            if (!hidePrice) {
                tvPrice.text = CurrencyFormatter.formatLong(group.price) + "đ"
            } else {
                tvPrice.visibility = View.GONE
            }
            progressBar.progressDrawable = this@ItemJoinedGroup.createProgressDrawable(
                Color.parseColor(group.progressColor)
            )
            // An owner is never shown as invited, whatever group.isInvited holds.
            isInvited = if (isOwner) false else group.isInvited
            isSelected = group.isSelect

            // Only an explicit false clears the container's margins; any other value shows the
            // inviter's name instead.
            if (group.isInvited == false) {
                val layoutParams = this.containerLayout.layoutParams as LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                this.containerLayout.layoutParams = layoutParams
            } else {
                tvInvitedYou.text = group.invitedName + " mời"
            }

            // timeRemain is taken as seconds and multiplied into milliseconds. The old timer is
            // cancelled first so a reused row never runs two countdowns writing the same TextView.
            if (group.timeRemain > 0) {
                tvDeadline.setTextColor(Color.parseColor("#6F787E"))
                timer?.cancel()
                timer = object : CountDownTimer(group.timeRemain * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val time = formatRemainingTime(millisUntilFinished)
                        // During the last 15 seconds the deadline text switches to the group's
                        // progress colour.
                        if (millisUntilFinished <= 15_000) {
                            tvDeadline.setTextColor(Color.parseColor(group.progressColor))
                        }
                        tvDeadline.text = this@ItemJoinedGroup.context.getString(R.string.time_remain, time)
                    }

                    override fun onFinish() {
                        tvDeadline.setTextColor(Color.parseColor(group.progressColor))
                        tvDeadline.text = this@ItemJoinedGroup.context.getString(R.string.group_buy_time_out)
                        onTimeOut()
                    }
                }.start()
            } else {
                // A zero or negative time shows the timeout text at once and calls onTimeOut
                // synchronously, while the row is still being bound.
                timer?.cancel()
                tvDeadline.setTextColor(Color.parseColor(group.progressColor))
                tvDeadline.text = this@ItemJoinedGroup.context.getString(R.string.group_buy_time_out)
                onTimeOut()
            }

            btnShare.setOnClickListener {
                // A null link is passed on as an empty string.
                onShare(group.linkDetail ?: "")
            }
            btnShare.setTextViewStyle(StyleResources.body_12_bold_default)
        }
        // Applies pending binding variables such as isInvited and isSelected now rather than on
        // the next frame.
        binding?.executePendingBindings()
        // A null or empty label leaves the button text from the layout.
        if (!btnShareLabel.isNullOrEmpty()) {
            binding?.btnShare?.setText(btnShareLabel)
        }
    }

    // "d|" prefix only when at least one full day remains
    fun formatRemainingTime(millisUntilFinished: Long): String {
        // Each unit subtracts the larger units already taken, and integer division floors partial
        // seconds. For example, 90061000 ms gives 1 day, then 1 hour, 1 minute and 1 second, so
        // "1|01:01:01". An input of 45000 ms gives "00:00:45".
        return (millisUntilFinished / 86400000).let { days ->
            (if (days > 0) "$days|" else "") +
                ((millisUntilFinished - days * 86400000) / 3600000).let { hours ->
                    String.format("%02d", hours) +
                        ":" +
                        ((millisUntilFinished - hours * 3600000 - days * 86400000) / 60000).let { minutes ->
                            String.format("%02d", minutes) +
                                ":" +
                                String.format(
                                    "%02d",
                                    (millisUntilFinished - hours * 3600000 - minutes * 60000 - days * 86400000) / 1000
                                )
                        }
                }
        }
    }

    /**
     * Replaces the current layout params with full width and wrap-content height. Each dp value is
     * converted to pixels and truncated, then passed in left, top, right, bottom order.
     */
    fun setMargin(top: Float = 0f, left: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
        val params = LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(
            DimensionUtils.dpToPx(this.context, left).toInt(),
            DimensionUtils.dpToPx(this.context, top).toInt(),
            DimensionUtils.dpToPx(this.context, right).toInt(),
            DimensionUtils.dpToPx(this.context, bottom).toInt()
        )
        layoutParams = params
    }

    fun setIsGroupInvited() {
        // Without executePendingBindings, the change shows up on the next frame.
        binding?.isInvited = true
    }

    fun resetStyle() {
        binding?.containerLayout?.background =
            ContextCompat.getDrawable(context,DrawableResources.bg_round_8_grey_50)
        binding?.overlay?.visibility = View.GONE
    }

    fun setFullMember(message: String) {
        binding?.tvFullMember?.text = message
        // INVISIBLE keeps the remaining count's space in the layout, while GONE removes the hint's
        // space entirely.
        binding?.tvRemain?.visibility = View.INVISIBLE
        binding?.tvHint?.visibility = View.GONE
    }

    fun setSchemeImageDisable(imageUrl: String) {
        binding?.ivGroupSchema?.let {
            ImageLoader.loadModel(it.context, it, imageUrl, RequestOptions())
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. The same
     * applies to group.progressColor in setGroupInfo.
     */
    fun setColorDisable(color: String) {
        binding?.apply {
            tvRemain.setTextColor(Color.parseColor(color))
            tvFullMember.setTextColor(Color.parseColor(color))
            tvHint.setTextColor(Color.parseColor(color))
            tvGroupName.setTextColor(Color.parseColor(color))
            val disabledProgress = createProgressDrawable(Color.parseColor(color))
            binding?.progressBar?.progressDrawable = disabledProgress
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops callbacks, including onTimeOut, after the view leaves the window. Reattaching does
        // not restart the countdown; only another setGroupInfo call does.
        timer?.cancel()
    }
}
