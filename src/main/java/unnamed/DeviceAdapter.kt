/*
 * Shows a list of login devices, each row with its title, info, status, icon and trust badge, and
 * lets the user remove a device after confirming. updateDevices turns LoginDevice records into
 * DeviceItemModel rows and redraws the list. In onBindViewHolder, the more button toggles a
 * per-row remove flag. When that flag is set, the remove button opens ConfirmDialog, and
 * confirming reports the device ID to the OnRemoveListener and drops the row locally. The context
 * used for drawables and dialogs is captured when the first view holder is inflated.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.user.model.LoginDevice

class DeviceAdapter(val mOnListener: OnRemoveListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DeviceViewHolder(val binding: DeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Flushes pending binding work at creation so the views are current before the first
            // bind.
            binding.executePendingBindings()
            binding.btnRemove?.setTextStyleDefault(7)
        }
    }

    /**
     * Backs getItemCount and onBindViewHolder. updateDevices swaps in a new list, while a
     * confirmed removal deletes from this one in place.
     */
    var devices = mutableListOf<DeviceItemModel>()
    /**
     * Stays null until onCreateViewHolder has run. While it is null, the fallback icon and the
     * remove dialog are skipped.
     */
    var context: Context? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BindingInflater.inflate(
            LayoutInflater.from(viewGroup.context),
            LayoutRes2.item_device_manager,
            viewGroup,
            false
        ) as DeviceItemBinding
        context = binding.root.context
        return DeviceViewHolder(binding)
    }

    interface OnRemoveListener {
        fun onRemove(deviceId: String)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is DeviceViewHolder -> {
                viewHolder.binding.tvDeviceTitle.text = devices[position].getDeviceTitle()
                viewHolder.binding.tvDeviceInfo.text = devices[position].getDeviceInfo()
                viewHolder.binding.tvStatus.text = devices[position].getStatusOnl()
                // With no icon URL the bundled manage-device drawable is shown; otherwise the URL
                // goes to SddsImageView.loadImage.
                if (devices[position].getIconUrl().isNullOrEmpty()){
                    context?.let {
                        viewHolder.binding.ivDeviceIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_sdds_user_manage_device
                            )
                        )
                    }
                }
                else{
                    viewHolder.binding.ivDeviceIcon?.let {
                        SddsImageView.loadImage(
                            it,
                            devices[position].getIconUrl()
                        )
                    }
                }
                val isTrustDevice = devices[position].isVerity()
                // The untrusted badge shows only when isVerity returns false.
                viewHolder.binding.untrustedBadge.visibility = if (isTrustDevice) View.GONE else View.VISIBLE
                viewHolder.binding.ivMore.setOnClickListener {
                    // Flips this row's remove flag, then refreshes every row so this one rebinds
                    // with the new icon and panel state.
                    devices[position].setRemoveShow(!devices[position].isRemoveShow())
                    notifyDataSetChanged()
                }
                if (devices[position].isRemoveShow()) {
                    viewHolder.binding.ivMore.setImageResource(R.drawable.ic_close)
                    viewHolder.binding.layoutRemove.visibility = View.VISIBLE
                    viewHolder.binding.btnRemove.setOnClickListener {
                        context?.let {
                            val confirmDialog = ConfirmDialog(it, object : ConfirmDialog.ConfirmListener{
                                override fun onConfirm() {
                                    // The listener gets the device ID before the row is removed,
                                    // because the ID is read from devices[position].
                                    mOnListener.onRemove(devices[position].getDeviceId())
                                    devices[position].setRemoveShow(false)
                                    devices.removeAt(position)
                                    notifyDataSetChanged()

                                }
                            })
                            // Width fills the parent and height wraps the content.
                            confirmDialog.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            confirmDialog.show()

                        }
                    }
                } else {
                    viewHolder.binding.ivMore.setImageResource(R.drawable.ic_sdds_notify_more)
                    viewHolder.binding.layoutRemove.visibility = View.GONE
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return devices.size
    }

    fun updateDevices(list: List<LoginDevice>?) {
        devices = ArrayList<DeviceItemModel>()
        // A null list leaves devices empty. Info joins the location plus ". " with "Version" and
        // the app version, dropping each empty part; location L with version 2.1 gives "L. Version
        // 2.1", and version alone gives "Version 2.1". A missing trust flag counts as untrusted,
        // and a missing icon URL becomes "".
        list?.forEachIndexed { _, loginDevice ->
            devices.add(
                DeviceItemModel(
                    loginDevice?.deviceName.toString(),
                    loginDevice?.deviceID.toString(),
                    (if (loginDevice?.location.isNullOrEmpty()) "" else loginDevice?.location.toString() + ". ") + (if (loginDevice?.appVersion.isNullOrEmpty()) "" else "Version ${loginDevice?.appVersion}"),
                    "",
                    loginDevice?.lastLoginStr.toString(),
                    loginDevice?.platformIconUrl ?: "",
                    loginDevice?.isTrustDevice ?: false,
                    isRemoveShow = false
                )
            )
        }
        notifyDataSetChanged()
    }
}
