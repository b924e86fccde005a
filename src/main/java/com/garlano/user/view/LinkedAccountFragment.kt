/*
 * Shows the signed-in user's linked social accounts in a list and lets them link or unlink each
 * one. A toggle tap either unlinks through the view model, sometimes after a confirmation dialog,
 * or starts sign-in through one of two helpers whose callback is this fragment. onSuccess2 then
 * passes the returned code to linkAccount. Link and unlink results arrive as LiveData and show a
 * toast, and on success they reload linkedAccounts, which rebuilds the adapter. linkType, set just
 * before sign-in, is the shared state that picks the provider string and the failure message. A
 * broadcast receiver, live from onViewCreated to onDestroyView, reloads the list when the
 * phone-verification broadcast arrives.
 */
package com.garlano.user.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.core.models.UserInfo
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.ui.base.BaseFragment
import com.garlano.user.R
import com.garlano.user.model.LinkedSocialAccount
import com.garlano.user.model.LinkedSocialAccountResponse
import unnamed.FacebookLoginHandler as FacebookSignInHelper
import unnamed.GoogleSignInHelper
import unnamed.LinkedAccountAdapter
import unnamed.LinkedSocialViewModel
import unnamed.MessageCallback2
import unnamed.SignInHelper
import unnamed.ToastFactory
import unnamed.UserSessionCache

class LinkedAccountFragment : BaseFragment(),
    LinkedAccountAdapter.AccountActionListener,
    MessageCallback2 {

    private var rootView: View? = null
    private var accountAdapter: LinkedAccountAdapter? = null
    /**
     * Loaded from the session cache in onViewCreated; its verifyMyPhone value decides whether
     * unlinking asks for confirmation first.
     */
    private var userInfo : UserInfo? = null

    private lateinit var mLinkedAccountViewMode: LinkedSocialViewModel

    /**
     * Sizes the presenters array and bounds the loop in onActivityResult; slot 0 holds the
     * Facebook helper and slot 1 the Google one.
     */
    private val presenterCount = 2
    private var presenters: Array<SignInHelper?>? = null
    /**
     * Stays -1 until a sign-in starts, then is 1 for Facebook or 2 for Google; onSuccess2 and
     * onFailure treat any value other than 1 as Google.
     */
    private var linkType: Int = -1

    /**
     * Overwritten in onToggleClick with the tapped item's displayName, or with an empty string if
     * that is null, and formatted into the success toasts.
     */
    private var providerName = "Google"

    private val otpReceiver = ListenerVerifyOtpSuccess()

    companion object Factory {
        fun newInstance(data: Bundle?) = LinkedAccountFragment().also {
            it.arguments = data
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_manage_linked_account, container, false)
        return rootView
    }

    override fun onDestroyView() {
        baseActivity?.unregisterReceiver(otpReceiver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationState(4, true)
        setToolbarLabel(getString(R.string.title_social_account_manager))

        // The flag form is used only above TIRAMISU, so API level 33 itself takes the plain
        // two-argument call. The receiver is unregistered in onDestroyView.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            baseActivity?.registerReceiver(
                otpReceiver,
                IntentFilter("com.garlano.verify.phone.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            baseActivity?.registerReceiver(otpReceiver, IntentFilter("com.garlano.verify.phone.success"))
        }
        // initViewModel must run before initRecyclerView, because initRecyclerView observes the
        // lateinit view model.
        userInfo = UserSessionCache.accessor.loadUserInfo()
        initViewModel()
        initRecyclerView()
        initPresenters()
    }

    /**
     *  Initialize view model, listen all events from API
     */
    private fun initViewModel() {
        mLinkedAccountViewMode = ViewModelProvider(this).get(LinkedSocialViewModel::class.java)
        // Starts the first load; the result reaches the list through the linkedAccounts observer
        // set up in initRecyclerView.
        mLinkedAccountViewMode.loadLinkedAccounts()

        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when
        // the view is destroyed.
        mLinkedAccountViewMode.linkResult.observe(viewLifecycleOwner) { status ->
            onLinkResult(status)
        }
        mLinkedAccountViewMode.unlinkResult.observe(viewLifecycleOwner) { status ->
            onUnlinkResult(status)
        }
    }

    private fun initPresenters() {
        presenters = arrayOfNulls(presenterCount)
        // If baseActivity is null the slot stays null, and signIn and onActivityResult later skip
        // it through the safe calls.
        presenters!![0] = baseActivity?.let {
            FacebookSignInHelper(it)
        }
        presenters!![1] = baseActivity?.let {
            GoogleSignInHelper(it)
        }
        // Setting the callback routes sign-in outcomes back to onSuccess2 and onFailure here.
        presenters!![0]?.callback = this
        presenters!![1]?.callback = this
    }

    private fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvListAccount)
        recyclerView.layoutManager = object : LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        ) {
            // Any exception thrown while laying out children is caught and dropped, so a bad
            // layout pass leaves the list as it was instead of crashing.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    // Layout failures are ignored
                }
            }
        }
        // Each emission builds a brand-new adapter through onAccountsLoaded instead of updating
        // the existing one.
        mLinkedAccountViewMode.linkedAccounts.observe(viewLifecycleOwner) { status ->
            onAccountsLoaded(status as MutableList<LinkedSocialAccount>)
        }
    }

    /**
     *  On all linked accounts loaded from API
     */
    private fun onAccountsLoaded(status: MutableList<LinkedSocialAccount>) {
        accountAdapter = LinkedAccountAdapter(baseActivity?.baseContext,status)
        // Registering this fragment as listener sends toggle and warning taps to onToggleClick and
        // onWarningAction.
        accountAdapter?.setListener(this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvListAccount)
        recyclerView.adapter = accountAdapter
    }

    /**
     *  On link event callback from API
     */
    private fun onLinkResult(status: LinkedSocialAccountResponse?) {
        status?.let {
            val errorCode = it.status?.errorCode
            // Only an error code of exactly 0 counts as success; a null code falls to the else
            // branch and shows the server message.
            if (errorCode != null && errorCode == 0) {
                val title = String.format(getString(R.string.linked_social_account_success), providerName)
                // The toast is shown only when the activity's base context exists, although the
                // fragment's own context is passed to it.
                baseActivity?.baseContext?.let { ctx ->
                    ToastFactory.makeToast(context,
                        title, Toast.LENGTH_LONG, 1, 30f).show()
                }
                // Reloading refreshes the list so the toggle shows the new linked state.
                mLinkedAccountViewMode.loadLinkedAccounts()
            } else {
                baseActivity?.baseContext?.let { ctx ->
                    ToastFactory.makeToast(
                        context,
                        status.status?.message,
                        Toast.LENGTH_LONG, 2, 30f
                    ).show()
                }
            }
        }
    }

    /**
     *  On unlink event callback from API
     */
    private fun onUnlinkResult(status: LinkedSocialAccountResponse?) {
        status?.let {
            // A null status or null error code matches neither 0 nor 1003007 and falls to the else
            // branch.
            when(status.status?.errorCode){
                0 -> {
                    val title = String.format(getString(R.string.unlinked_social_account_success), providerName)
                    baseActivity?.baseContext?.let { ctx ->
                        ToastFactory.makeToast(
                            context,
                            title,
                            Toast.LENGTH_LONG,
                            2, 30f
                        ).show()
                    }
                    mLinkedAccountViewMode.loadLinkedAccounts()
                }
                1003007 -> {
                    // Sets a new layout manager and observes linkedAccounts again; LiveData
                    // redelivers its latest value to the new observer, so the list is rebuilt from
                    // the last loaded data without any toast.
                    initRecyclerView()
                }
                else -> {
                    baseActivity?.baseContext?.let { ctx ->
                        ToastFactory.makeToast(
                            context,
                            status.status?.message,
                            Toast.LENGTH_LONG,
                            2, 30f
                        ).show()
                    }
                }
            }

        }
    }


    /**
     *  Login callback
     */
    override fun onFailure(error: String) {
        var errorMessage = getString(R.string.cancel_linked_google)
        // Example: linkType is -1 when no sign-in was started, so the Google cancel message is
        // shown.
        if (linkType == 1) errorMessage = getString(R.string.cancel_linked_facebook)

        baseActivity?.baseContext?.let { ctx ->
            ToastFactory.makeToast(
                context,
                errorMessage,
                Toast.LENGTH_LONG, 2, 30f
            ).show()
        }
    }

    /**
     *  Login callback
     */
    override fun onSuccess2(code: String) {
        // Example: linkType 2 or -1 sends "google", and only 1 sends "facebook".
        val provider = when (linkType) {
            1 -> "facebook"
            else -> "google"
        }
        mLinkedAccountViewMode.linkAccount(code, provider)
    }

    override fun onToggleClick(item: LinkedSocialAccount, position: Int) {
        // Set before branching so that the later success toast names this account.
        providerName = item?.displayName ?: ""
        if (item != null && item.linkedAccount == true) {
            // The dialog appears only for a linked item whose error is non-null and blank and
            // whose user has verifyMyPhone 1. A null error fails the check, so the unlink request
            // goes out at once.
            if (item.error?.isBlank() == true && userInfo?.verifyMyPhone == 1) {
                showUnlinkDialog(item, position)
            } else {
                mLinkedAccountViewMode.unlinkAccount(item.socialId, item.provider, position)
            }
        } else {
            // Unlinked items whose provider matches neither string do nothing.
            when (item?.provider) {
                "facebook" -> {
                    startFacebookLink()
                }

                "google" -> {
                    startGoogleLink()
                }
            }
        }
    }

    private fun startFacebookLink() {
        // Set before signIn so that the async callback knows which provider it belongs to.
        linkType = 1
        presenters?.get(0)?.signIn()
    }

    private fun startGoogleLink() {
        linkType = 2
        presenters?.get(1)?.signIn()
    }

    private fun showUnlinkDialog(
        item: LinkedSocialAccount,
        position: Int
    ) {
        val message = String.format(
            this.getString(R.string.unlink_social_account_content),
            item.displayName
        )
        val dialog = SddsDialogConfirmation02.newInstance(
            getString(R.string.unlink_social_account_title),
            message,
            getString(R.string.cancle_dialog),
            getString(R.string.unlink_btn)
        )

        dialog.getBinding()?.root?.contentDescription =
            getString(R.string.txt_auto_confirm_log_out)

        // Confirming sends the same unlink request as the direct path; cancelling does nothing.
        dialog.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
            override fun onConfirm() {
                mLinkedAccountViewMode.unlinkAccount(item.socialId, item.provider, position)
            }

            override fun onCancel() {
            }

        })
        // The dialog is shown only while an activity with a fragment manager is attached.
        baseActivity?.supportFragmentManager?.let {
            dialog.show(it, getString(R.string.user_main_fragment_empty))
        }
    }

    override fun onWarningAction(item: LinkedSocialAccount) {
        val bundle = Bundle()
        bundle.putString("from_page","verify_phone_linked_account")
        baseActivity?.navigator?.goToReviewScreen(requireContext(), bundle)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to both helpers, slot 0 first; a null slot or array is
        // skipped.
        for (i in 0 until presenterCount) {
            presenters?.get(i)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
    }

    /**
     * An inner class, so it can reach the view model; the action is matched ignoring case.
     */
    inner class ListenerVerifyOtpSuccess: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if("com.garlano.verify.phone.success".equals(intent.action,true)){
                mLinkedAccountViewMode.loadLinkedAccounts()
            }
        }

    }

}
