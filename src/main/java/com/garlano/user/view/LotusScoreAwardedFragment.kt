/*
 * Shows one tab of loyalty point history, either points received or points spent, as a list with
 * an empty-state message. The response and tab type come from the fragment arguments set by
 * newInstance, and onCreateView copies them into the two point lists. Afterwards, only the
 * received list is refreshed, from this fragment's own view model through applyResponse. Tapping a
 * received item opens the rating screen for its order. A rating result triggers a refetch, which
 * reaches the list through the observer.
 */
package com.garlano.user.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.LoyaltyPoint
import com.garlano.user.model.LoyaltyPointResponse
import unnamed.LoyaltyPointAdapter
import unnamed.LoyaltyPointViewModel
import unnamed.OnSuccessCallback
import unnamed.R
import unnamed.ValueCallback2 as ValueCallback

class LotusScoreAwardedFragment : BaseFragment(), ValueCallback<LoyaltyPoint>, OnSuccessCallback {

    /**
     * Backs the received tab. The same list instance is handed to donatedAdapter, so clearing it,
     * refilling it and notifying the adapter updates the rows without making a new adapter.
     */
    val donatedPoints = ArrayList<LoyaltyPoint>()
    var donatedAdapter: LoyaltyPointAdapter? = null

    /**
     * Backs the spent tab. It is filled from the arguments in onCreateView, and later view model
     * emissions do not change it.
     */
    val usedPoints = ArrayList<LoyaltyPoint>()
    var usedAdapter: LoyaltyPointAdapter? = null

    lateinit var viewModel: LoyaltyPointViewModel

    enum class ScoreType {
        DONATED, USED
    }

    companion object {
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_TYPE = "KEY_TYPE"

        /**
         * The response travels as a Parcelable and the tab as its ordinal, so a recreated fragment
         * can rebuild both from its arguments.
         */
        fun newInstance(data: LoyaltyPointResponse, type: ScoreType): Fragment {
            return LotusScoreAwardedFragment().apply {
                val args = Bundle()
                args.putParcelable(KEY_DATA, data)
                args.putInt(KEY_TYPE, type.ordinal)
                arguments = args
            }
        }

        /**
         * Only the received list is refreshed here. A null response or an empty history keeps the
         * current rows, and the empty view is not updated.
         */
        private fun applyResponse(fragment: LotusScoreAwardedFragment, data: LoyaltyPointResponse?) {
            val isValidDonated = data?.historyGottenPoint?.isNotEmpty() ?: false
            if (isValidDonated) {
                fragment.donatedPoints.clear()
                fragment.donatedPoints.addAll(data?.historyGottenPoint ?: arrayListOf())

                fragment.donatedAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so it is a separate instance from the parent screen's view
        // model. The refetch in onSuccess emits through the observer set in onViewCreated.
        viewModel = ViewModelProviders.of(this, LoyaltyPointViewModel.LoyaltyPointViewModelFactory(UserService.instance))
                .get(LoyaltyPointViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so layout params on the layout's root element are not
        // applied.
        val rootView = inflater.inflate(R.layout.lotus_score_awarded_fragment, null, false)

        val type = arguments?.getInt(KEY_TYPE)
        val response = arguments?.getParcelable<LoyaltyPointResponse>(KEY_DATA)

        initViewModel()

        //init rv
        rootView?.findViewById<RecyclerView>(R.id.rvListLoyaltyPoint)?.layoutManager = object : LinearLayoutManager(baseActivity) {
            // Any exception thrown while laying out children is swallowed, so the list keeps
            // whatever rows it had instead of crashing.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    // layout failures are ignored
                }
            }
        }
        //bind data
        response?.historyGottenPoint?.let {
            donatedPoints.clear()
            donatedPoints.addAll(it)
        }
        response?.spentPointHistory?.let {
            usedPoints.clear()
            usedPoints.addAll(it)
        }


        // A missing type falls back to ordinal 0, which is DONATED.
        when (ScoreType.values()[type ?: 0]) {
            //bind data
            ScoreType.DONATED -> {
                if (donatedAdapter == null) {
                    // Created once per fragment instance; if baseActivity is null, no adapter is
                    // made. Only this adapter registers the fragment as its item click callback.
                    donatedAdapter = baseActivity?.let { LoyaltyPointAdapter(it, donatedPoints, true) }
                    donatedAdapter?.setItemClickCallback(this)
                }
                rootView?.findViewById<RecyclerView>(R.id.rvListLoyaltyPoint)?.adapter = donatedAdapter

                // Decided from the lists as filled from the arguments; for example, an empty
                // historyGottenPoint shows the received-tab message.
                if (donatedPoints.isEmpty()) {
                    rootView?.findViewById<EmptyView>(R.id.flEmptyView)
                            ?.showMessageWithIcon(getString(R.string.lotus_score_donated_empty), R.drawable.ic_score_lotus_white)
                } else {
                    rootView?.findViewById<EmptyView>(R.id.flEmptyView)?.hideAll()
                }
            }
            ScoreType.USED -> {
                if (usedAdapter == null) {
                    usedAdapter = baseActivity?.let { LoyaltyPointAdapter(it, usedPoints, false) }
                }
                rootView?.findViewById<RecyclerView>(R.id.rvListLoyaltyPoint)?.adapter = usedAdapter

                if (usedPoints.isEmpty()) {
                    rootView?.findViewById<EmptyView>(R.id.flEmptyView)
                            ?.showMessageWithIcon(getString(R.string.lotus_score_used_empty), R.drawable.ic_score_lotus_white)
                } else {
                    rootView?.findViewById<EmptyView>(R.id.flEmptyView)?.hideAll()
                }
            }
        }


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner ties the observer to the current view, so a recreated
        // view does not keep the old observer.
        viewModel.loyaltyPoints.observe(viewLifecycleOwner) { resource ->
            applyResponse(this, resource)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun accept(item: LoyaltyPoint?) {
        if (item != null) {
            // A missing orderId is passed as an empty string, and a null item opens nothing.
            baseActivity?.appNavigator
                    ?.openRatingOrder(this, item.orderId
                            ?: "", 0f, baseActivity, null)
        }
    }

    /** The rating screen opened by accept (request 103) has closed: the points are loaded again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103) onSuccess()
    }

    override fun onSuccess() {
        // The new response reaches the list only through the observer and applyResponse.
        viewModel.fetchLoyaltyPoints()
    }
}
