/*
 * Lists the user's login devices from a view model, shows the current device in its own panel, and
 * optionally shows a one-time code with a countdown. create() stores the code and expiry from the
 * bundle. onViewCreated wires pull-to-refresh, builds the code section, starts loading and
 * observing devices, then attaches the adapter. Each successful device response sets serverTime,
 * which later expiry calculations prefer over the device clock. Removing a device in the list is
 * passed to the view model.
 */
package com.garlano.user.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseFragment
import com.garlano.user.model.LoginDevice
import com.garlano.user.model.LoginDevicesRes
import unnamed.DeviceAdapter
import unnamed.DeviceItemModel
import unnamed.DeviceManagerViewModel
import unnamed.NumberUtils
import unnamed.Session
import unnamed.ToastFactory

class DeviceManagerFragment  : BaseFragment() {

    private var rootView: View? = null
    private var userInfo: UserInfo? = null

    private var devices: MutableList<DeviceItemModel?> = mutableListOf()
    private var deviceAdapter: DeviceAdapter? = null
    private lateinit var mDeviceManagerViewModel: DeviceManagerViewModel
    /**
     * An empty otpCode means no code is shown; otpExpiry is a number of seconds kept as text.
     */
    private var otpCode = ""
    private var otpExpiry = ""
    /**
     * Null until the first successful load, so remainingMillis falls back to the device clock in
     * seconds.
     */
    private var serverTime: Long? = null
    private var otpTimer: CountDownTimer? = null

    companion object {
        fun create(data: Bundle?): DeviceManagerFragment {
            val frag = DeviceManagerFragment()
            frag.arguments = data
            // A null bundle or missing key yields an empty string, which hides the code section.
            frag.otpCode = data?.getString("otp", "") ?: ""
            frag.otpExpiry = data?.getString("exp", "") ?: ""
            return frag
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.setToolbarMode(4)
        setToolbarLabel(getString(R.string.title_device_manager))
        userInfo = Session.loadUserInfo()

        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    mDeviceManagerViewModel.loadDevices()
                    // The spinner is cleared at once and does not wait for the reload to finish.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).isRefreshing = false
                }
            })

        updateOtpSection()
        setupViewModel()
        setupAdapter()
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_manage_device, container, false)
        return rootView
    }


    override fun onDestroyView() {
        // The timer is cancelled first so no tick or finish callback runs against a destroyed
        // view.
        otpTimer?.cancel()
        otpTimer = null
        super.onDestroyView()
    }

    private fun updateOtpSection() {
        if (otpCode.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llDeviceManageWarning).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.llOtp).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llOtpCodeTitle).visibility = View.VISIBLE
            requireView().findViewById<SddsImageView>(R.id.ivDeviceOtpInfo1)?.setOnClickListener(this::onOtpInfoClicked)
            requireView().findViewById<LinearLayout>(R.id.llOtpEmpty).visibility = View.GONE
            // The code must have at least three characters for substring(0, 3); "123456" is shown
            // as "123 456".
            requireView().findViewById<SddsSendoTextView>(R.id.tvDeviceOtp).text = "${otpCode.substring(0, 3)} ${otpCode.substring(3)}"
            val expTimeMs: Long = remainingMillis(NumberUtils.parseLong(otpExpiry))
            // Any earlier timer is cancelled so only one countdown updates the text.
            otpTimer?.cancel()
            otpTimer = object : CountDownTimer(expTimeMs, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000 % 60
                    val mins = millisUntilFinished / 1000 / 60
                    // For 125000 ms left, mins is 2 and seconds is 5, giving "2:05".
                    val timeString = "${mins.toString().padStart(1, '0')}:${seconds.toString().padStart(2, '0')}"
                    view?.findViewById<SddsSendoTextView>(R.id.tvDeviceOtpTime)?.text = timeString
                }

                override fun onFinish() {
                    // Clearing the code makes the rerun of updateOtpSection take the empty branch
                    // and hide the code views.
                    otpCode = ""
                    // the timer may outlive the fragment's view
                    if (view != null) {
                        // The timer is cancelled when the view is destroyed; this guard also
                        // protects against using a destroyed view.
                        updateOtpSection()
                    }
                }
            }.start()

            requireView().findViewById<SddsImageView>(R.id.ivDeviceOtpCoppy)?.setOnClickListener(this::copyOtp)

        } else {
            requireView().findViewById<LinearLayout>(R.id.llDeviceManageWarning).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.llOtp).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llOtpCodeTitle).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llOtpEmpty).visibility = View.VISIBLE
            requireView().findViewById<SddsImageView>(R.id.ivDeviceOtpInfo2)?.setOnClickListener(this::onEmptyOtpInfoClicked)
        }
    }

    private fun copyOtp(view: View) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is what is displayed, including the inserted space, such as "123 456".
        val clip: ClipData? = ClipData.newPlainText("", requireView().findViewById<SddsSendoTextView>(R.id.tvDeviceOtp).text)
        clipboard.setPrimaryClip(clip ?: ClipData.newPlainText("text", ""))
        Toast.makeText(requireContext(), "Đã sao chép mã OTP", Toast.LENGTH_LONG).show()
    }

    private fun remainingMillis(expTime: Long?): Long {
        // Both times are in seconds: an expiry of 1000 against a server time of 940 gives 60,
        // returned as 60000 ms; a past or unparsable expiry gives 0, which makes the countdown
        // finish immediately.
        val ms: Long = (expTime ?: 0) - (serverTime ?: (System.currentTimeMillis() / 1000))
        return if (ms > 0) ms * 1000 else 0
    }

    private fun onOtpInfoClicked(view: View) {
        showTrustDeviceInfo()
    }

    private fun onEmptyOtpInfoClicked(view: View) {
        showTrustDeviceInfo()
    }

    private fun showTrustDeviceInfo() {
        // Both info icons open the same bottom sheet.
        val bottomSheet = OtpInfoTrustDeviceBottomSheet()
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager?.let { bottomSheet.show(it, bottomSheet.tag) }
    }

    private fun setupAdapter() {
        deviceAdapter = devices?.let {
            // The adapter starts empty; onDevicesLoaded supplies its items, and each removal
            // request goes straight to the view model.
            DeviceAdapter(object : DeviceAdapter.OnRemoveListener {
                override fun onRemove(deviceId: String) {
                    mDeviceManagerViewModel.removeDevice(deviceId)
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.rvDevices).adapter = deviceAdapter
    }

    private fun setupViewModel() {
        // The view model is scoped to this fragment, and both observers are tied to the view
        // lifecycle so they stop when the view is destroyed.
        mDeviceManagerViewModel = ViewModelProvider(this).get(DeviceManagerViewModel::class.java)
        mDeviceManagerViewModel.loadDevices()
        mDeviceManagerViewModel.devicesLiveData.observe(viewLifecycleOwner, ::onDevicesLoaded)
        mDeviceManagerViewModel.errorLiveData.observe(viewLifecycleOwner, ::onDeviceError)
    }

    private fun onDevicesLoaded(res: LoginDevicesRes?) {
        res?.let {
            // An errorCode of 0 is treated as success; any other value only shows the status
            // message.
            if (res.status?.errorCode == 0) {
                (res.result?.data?.loginDevices)?.let {
                    // Only the first device flagged as current fills the panel; without one, the
                    // panel is left unchanged.
                    val first = it.find { device -> device?.isCurrentDevice == true }
                    first?.let { showMyDevice(it) }
                }
                // the current device is shown separately, not in the list
                (res.result?.data?.loginDevices as? MutableList<LoginDevice>)?.removeAll { it?.isCurrentDevice == true }
                deviceAdapter?.updateDevices(res.result?.data?.loginDevices)
                // This server time is used by later remainingMillis calls, such as the rerun after
                // the countdown finishes.
                serverTime = res.result?.data?.metaData?.serverTime ?: (System.currentTimeMillis() / 1000)
            } else {
                baseActivity?.let {
                    if(it.baseContext != null) {
                        ToastFactory.makeToast(context, res.status?.message, Toast.LENGTH_LONG, 2, 30f).show()
                    }
                }
            }
        }
    }

    private fun onDeviceError(res: LoginDevicesRes?) {
        res?.let {
            // Responses on the error stream with errorCode 0 are ignored.
            if (res.status?.errorCode != 0) {
                baseActivity?.let {
                    if (it.baseContext != null) {
                        ToastFactory.makeToast(context, res.status?.message, Toast.LENGTH_LONG, 2, 30f).show()
                    }
                }
            }
        }
    }

    private fun showMyDevice(device: LoginDevice) {
        requireView().findViewById<LinearLayout>(R.id.llMyDevice)?.visibility = View.VISIBLE
        requireView().findViewById<SddsSendoTextView>(R.id.tvDeviceTitle)?.text = device.deviceName
        requireView().findViewById<SddsSendoTextView>(R.id.tvDeviceInfo)?.let {
            var text = ""
            if (!device.location.isNullOrEmpty()) {
                // A location of "X" with version "1.2" gives "X. Version 1.2"; with no location
                // the text stays empty even when a version exists.
                text = "${device.location}. ${if (device.appVersion.isNullOrEmpty()) "" else  "Version ${device.appVersion}" }"
            }
            it.text = text
        }
        // The status line shows the device's last-login text as given.
        requireView().findViewById<SddsSendoTextView>(R.id.tvDeviceStatus)?.text = device.lastLoginStr
    }

}
