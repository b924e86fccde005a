/*
 * Renders one group-buy offer and runs its countdown. setGroupInfo stores the GroupInfo, fills the
 * name, price, progress and free-slot fields, then either starts a per-second CountDownTimer or,
 * when no time is left, times the row out at once. Both ends invoke the caller's onTimeOut and
 * switch to the disabled look via setDisableItem, which reads the stored groupInfo, so it must be
 * set first. Detaching from the window cancels the timer.
 */
package com.garlano.module.productV3.view.groupbuy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlano.R
import com.garlano.group_buy.model.GroupInfo
import androidx.databinding.DataBindingUtil
import unnamed.ImageLoader
import unnamed.ItemGroupBuyNewBinding
import com.bumptech.glide.request.RequestOptions
import unnamed.dpToPxFloat
import unnamed.formatLong

class ItemGroupBuyView : ConstraintLayout {
    var binding: ItemGroupBuyNewBinding? = null
    /**
     * Kept so setDisableItem and setInvitedState can read and update the model after setGroupInfo;
     * null until then.
     */
    var groupInfo: GroupInfo? = null
    /**
     * One timer per view: setGroupInfo cancels the old one before creating another, so a reused
     * row never has two timers writing to tvTime.
     */
    var timer: CountDownTimer? = null

    constructor(context: Context) : super(context) {
        inflate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflate(context, attrs)
    }

    fun inflate(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_group_buy_new, this, true)
    }

    fun setInvitedState(selected: Boolean){
        // Writes the flag to both the model and the binding, so a later setGroupInfo with the same
        // GroupInfo keeps the selection.
        groupInfo?.isSelect = selected
        binding?.isSelected = selected
    }

    fun setIsGroupInvited() {
        binding?.isInvited = true
    }

    fun setDisableItem(disabled: Boolean) {
        // The two branches differ only in text styles, progress color (a fixed grey versus the
        // group's schemaColorPB) and schema image (schemaDisable versus schema).
        if (disabled) {
            binding?.apply {
                isDisabled = disabled
                tvName.setStyleTextView(R.style.body_14_bold_disable)
                tvPrice.setStyleTextView(R.style.body_16_bold_disable)
                tvSub1.setStyleTextView(R.style.body_12_reg_disable)
                tvSub2.setStyleTextView(R.style.body_14_reg_disable)
                tvSub3.setStyleTextView(R.style.body_14_bold_disable)
                val progress = createProgressDrawable(Color.parseColor("#CFD2D4"))
                progressBar.progressDrawable = progress
                ImageLoader.loadImage(ivGroupSchema.context, ivGroupSchema, groupInfo?.schemaDisable, RequestOptions())
            }
        } else {
            binding?.apply {
                isDisabled = disabled
                tvName.setStyleTextView(R.style.body_14_bold_sub)
                tvPrice.setStyleTextView(R.style.title_16_bold_default)
                tvSub1.setStyleTextView(R.style.body_12_reg_sub)
                tvSub2.setStyleTextView(R.style.body_14_reg_sub)
                tvSub3.setStyleTextView(R.style.body_14_bold_sub)
                val progress = createProgressDrawable(Color.parseColor(groupInfo?.schemaColorPB))
                progressBar.progressDrawable = progress
                ImageLoader.loadImage(ivGroupSchema.context, ivGroupSchema, groupInfo?.schema, RequestOptions())
            }
        }
    }

    // set progressbar progress color
    fun createProgressDrawable(progressColor: Int): Drawable {
        // The casts require the progress layer to be a ScaleDrawable wrapping a GradientDrawable,
        // otherwise a ClassCastException is thrown.
        val progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.group_buy_progress_bar) as LayerDrawable
        val scaleDrawable = progressDrawable.findDrawableByLayerId(android.R.id.progress) as ScaleDrawable
        (scaleDrawable.drawable as GradientDrawable).setColor(progressColor)
        return progressDrawable
    }

    // format remaining time as [days|]HH:mm:ss
    fun formatCountdown(millisecond: Long): String {
        // Each unit is taken from what remains after the larger ones are subtracted: 90061000 ms
        // gives 1 day, 1 hour, 1 minute and 1 second, so "1|01:01:01", while 3725000 ms gives
        // "01:02:05" with no day part.
        val days = millisecond / (24 * 60 * 60 * 1000)
        var timeString = if (days > 0) "$days|" else ""
        val daysInMillisecond = days * (24 * 60 * 60 * 1000)
        val hours = (millisecond - daysInMillisecond) / (60 * 60 * 1000)
        timeString += String.format("%02d", hours) + ":"
        val millisecondTemp = millisecond - hours * (60 * 60 * 1000)
        val minutes = (millisecondTemp - daysInMillisecond) / (60 * 1000)
        timeString += String.format("%02d", minutes) + ":"
        timeString += String.format("%02d", (millisecondTemp - minutes * (60 * 1000) - daysInMillisecond) / 1000)
        return timeString
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticks once the row is off screen so the timer does not keep updating a
        // detached view.
        timer?.cancel()
    }

    fun setMargin(topMargin: Float) {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, context.dpToPxFloat(topMargin).toInt(), 0, context.dpToPxFloat(topMargin).toInt())
        }
        this.layoutParams = layoutParams
    }

    fun setGroupInfo(group: GroupInfo, isViewOnBottomSheet: Boolean = false, onTimeOut: () -> Unit) {
        this.groupInfo = group
        binding?.apply {
            tvName.text = group.groupName
            ImageLoader.loadImage(ivGroupSchema.context, ivGroupSchema, group.schema, RequestOptions())
            // Fill percentage as a whole number: 3 of 10 customers gives 30, and tvSub3 then shows
            // the 7 slots left.
            progressBar.progress = (group.currentCustomer * 1.0F / group.maxCustomer * 100).toInt()
            tvSub3.text = (group.maxCustomer - group.currentCustomer).toString()
            tvPrice.text = group.price.formatLong() + "đ"
            val progress = createProgressDrawable(Color.parseColor(group.schemaColorPB))
            progressBar.progressDrawable = progress
            // On the bottom sheet the invite banner is always off, whatever group.isInvite says.
            if (isViewOnBottomSheet) isInvited = false
            else isInvited = group.isInvite
            this.isSelected = group.isSelect
            // When isInvite is false, layoutInvite's margins are zeroed so it adds no spacing;
            // otherwise the banner shows the inviter's name.
            if (group.isInvite == false) {
                val params = layoutInvite.layoutParams as LayoutParams
                params.setMargins(0, 0, 0, 0)
                layoutInvite.layoutParams = params
            } else {
                tvInvite.text = group.invitedName + " mời"
            }
            if (group.timeRemain > 0) {
                setDisableItem(false)
                tvTime.setTextColor(Color.parseColor("#6F787E"))
                timer?.cancel()
                // timeRemain is in seconds, scaled to milliseconds, with a tick each second; the
                // label turns the group color once 15000 ms or less remain.
                timer = object : CountDownTimer(group.timeRemain * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val timeRemaining = formatCountdown(millisUntilFinished)
                        if (millisUntilFinished <= 15000)
                            tvTime.setTextColor(Color.parseColor(group.schemaColorPB))

                        tvTime.text = context.getString(R.string.time_remain, timeRemaining)
                    }

                    override fun onFinish() {
                        tvTime.setTextColor(Color.parseColor(group.schemaColorPB))
                        tvTime.text = context.getString(R.string.group_buy_time_out)
                        onTimeOut.invoke()
                        setDisableItem(true)
                    }
                }
                timer?.start()
            } else {
                timer?.cancel()
                tvTime.setTextColor(Color.parseColor(group.schemaColorPB))
                tvTime.text = context.getString(R.string.group_buy_time_out)
                // Same end state as onFinish, reached immediately when timeRemain is zero or
                // negative, so onTimeOut fires during this call.
                onTimeOut.invoke()
                setDisableItem(true)
            }
        }
        binding?.executePendingBindings()
    }
}
