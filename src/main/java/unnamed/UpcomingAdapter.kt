/*
 * Lists upcoming items, each with a thumbnail, shop avatar, start date and time, and an alarm
 * button. onAlarmClickListener is lateinit and read in both onCreateViewHolder and the row click,
 * so it must be assigned before the first row is created. Tapping a row reports onAlarmClick.
 * Tapping the alarm button marks the item, switches the button to its set state and reports
 * onAlarmSet. On bind, whether the alarm looks set comes from a stored boolean keyed by the item's
 * id.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar

class UpcomingAdapter(
    var listUpcoming: List<UpcomingObject>,
    private val activity: Activity
) : RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder>() {

    /**
     * Created once from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    lateinit var onAlarmClickListener: OnAlarmClickListener

    override fun onBindViewHolder(holder: UpcomingViewHolder, position: Int) {
        holder.bind(activity, listUpcoming[position], position, listUpcoming.size)

        // The lambda keeps the position from bind time and reads the list entry at that index when
        // clicked.
        holder.itemView.setOnClickListener {
            onAlarmClickListener.onAlarmClick(listUpcoming[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val binding: UpcomingLiveItemBindingBase = BindingInflater.inflate(
            layoutInflater!!,
            LayoutIds.item_upcoming_lay,
            parent,
            false
        )
        return UpcomingViewHolder(binding, onAlarmClickListener)
    }

    override fun getItemCount(): Int {
        return listUpcoming.size
    }

    class UpcomingViewHolder(
        val binding: UpcomingLiveItemBindingBase,
        private val pAlarmClickListener: OnAlarmClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            activity: Activity,
            upcomingObject: UpcomingObject,
            position: Int,
            adSize: Int
        ) {
            binding.setUpcomingObject(upcomingObject)

            // The start time is given in seconds
            binding.dateText.text = formatDate(upcomingObject.startTime?.toLong()?.times(1000)!!, "d/M/yyyy")
            // A null startTime makes the !! throw NullPointerException. For example, startTime 60
            // becomes 60000 ms, and both texts use the default time zone.
            binding.timeText.text = formatDate(upcomingObject.startTime?.toLong()?.times(1000)!!, "HH:mm")
            itemView.context?.apply {
                ImageLoader.loadUrl(
                    this,
                    binding.thumbnailImage,
                    if (!TextUtils.isEmpty(upcomingObject.thumbnailUrl)) upcomingObject.thumbnailUrl else null
                )
            }

            // A null or empty shopLogo falls back to the default user drawable resource, otherwise
            // the logo value is loaded.
            itemView.context?.apply {
                ImageLoader.loadModel(
                    this,
                    binding.avatarImage,
                    if (TextUtils.isEmpty(upcomingObject.shopLogo)) DrawableResources9.b_ic_user_default else upcomingObject.shopLogo
                )
            }

            // The initial button state comes from the stored preference, not from
            // upcomingObject.isAlarm.
            updateAlarmButton(activity, isAlarmSet(upcomingObject))

            // The click only ever sets isAlarm to true. This method writes no preference itself.
            binding.alarmButton.setOnClickListener {
                upcomingObject.isAlarm = true
                updateAlarmButton(activity, upcomingObject.isAlarm)
                pAlarmClickListener.onAlarmSet(upcomingObject, position)
            }
        }

        fun formatDate(milliSeconds: Long, dateFormat: String): String {
            // The pattern is applied with the default locale.
            val formatter = SimpleDateFormat(dateFormat)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            return formatter.format(calendar.time)
        }

        /**
         * The set state shows only the checked icon, with no text, and is not clickable. The unset
         * state clears the icon, restores the label and is clickable again, which recycled holders
         * need.
         */
        fun updateAlarmButton(activity: Activity, isAlarm: Boolean) {

            if (isAlarm) {
                binding.alarmButton.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableResources9.notification_checked,
                    0,
                    0,
                    0
                )
                binding.alarmButton.text = ""
                binding.alarmButton.isClickable = false
            } else {
                binding.alarmButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.alarmButton.text = activity.resources.getString(StringResourceIds6.alarm_me_str)
                binding.alarmButton.isClickable = true
            }
        }

        fun isAlarmSet(upcomingObject: UpcomingObject): Boolean {
            // Items with a null id all read the same key, "id".
            return SharedPrefsManager.Companion.getInstance().getBoolean(upcomingObject.id ?: "id")
        }
    }

    /**
     * onAlarmClick is called for a tap on the row, and onAlarmSet for a tap on the alarm button.
     */
    interface OnAlarmClickListener {
        fun onAlarmClick(upcomingObject: UpcomingObject, position: Int)
        fun onAlarmSet(upcomingObject: UpcomingObject, position: Int)
    }

}
