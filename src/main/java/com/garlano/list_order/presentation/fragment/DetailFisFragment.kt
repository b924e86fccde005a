package com.garlano.list_order.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garlano.R
import com.garlano.list_order.presentation.model.FisDetailData
import unnamed.DetailFisRepository
import unnamed.DetailFisState
import unnamed.DetailFisViewModel

/**
 * One device-insurance transaction of the order list: its status, product and cover, with the
 * button that files a claim on the insurer's page, or opens the activation sheet for a cover
 * still waiting for activation.
 */
class DetailFisFragment : Fragment() {

    private var txId: String = ""
    private var repository: DetailFisRepository? = null
    private var viewModel: DetailFisViewModel? = null
    private var insuranceStatus: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detail_fis, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txId = arguments?.getString("TX_ID") ?: txId
        viewModel = ViewModelProvider(this).get(DetailFisViewModel::class.java).also { model ->
            repository?.let { model.repository = it }
            model.state.observe(viewLifecycleOwner) { state -> render(state) }
            model.getDetailFisData(txId)
        }
        view.findViewById<TextView>(R.id.tvFisAction).setOnClickListener {
            // A cover still waiting for activation opens the activation sheet; an activated one reloads the detail.
            if (insuranceStatus == "waiting_active") {
                ActiveFisBottomSheetDialogFragment.newInstance { activated -> if (activated) viewModel?.getDetailFisData(txId) }
                    .apply { arguments = bundleOf("FIS_ID" to txId) }
                    .show(parentFragmentManager, "ActiveFisBottomSheetDialogFragment")
            } else {
                viewModel?.getClaimableUrl(txId)
            }
        }
    }

    private fun render(state: DetailFisState) {
        when (state) {
            is DetailFisState.FisDetail -> showDetail(state.data)
            // The insurer's page opens in the order list's web view, over this screen.
            is DetailFisState.ClaimInsurance -> state.data.url?.takeIf { it.isNotEmpty() }?.let { url ->
                parentFragmentManager.beginTransaction()
                    .replace(id, WebViewFragment.newInstance(url))
                    .addToBackStack(null)
                    .commit()
            }
            DetailFisState.Init -> Unit
        }
    }

    private fun showDetail(data: FisDetailData) {
        val view = view ?: return
        val insurance = data.insuranceInfo
        insuranceStatus = insurance?.insuranceStatus
        view.findViewById<TextView>(R.id.tvFisStatus).text = data.txStatusLabel
        view.findViewById<TextView>(R.id.tvFisProductName).text = data.productInfo?.productName
        view.findViewById<TextView>(R.id.tvFisInsuranceType).text = insurance?.insuranceTypeLabel
        view.findViewById<TextView>(R.id.tvFisInsuranceCode).text = insurance?.insuranceCode
        view.findViewById<TextView>(R.id.tvFisDuration).text =
            listOfNotNull(insurance?.startDate, insurance?.endDate).filter { it.isNotEmpty() }.joinToString(" - ")
        view.findViewById<TextView>(R.id.tvFisCompensation).text = insurance?.compensationAmount
        view.findViewById<TextView>(R.id.tvFisAction).apply {
            text = insurance?.getStatusText()
            // Only a cover the insurer marks claimable, or one still waiting for activation, offers the button.
            visibility = if (insurance?.isClaimable == true || insurance?.insuranceStatus == "waiting_active") View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun newInstance(data: String, repository: DetailFisRepository? = null): DetailFisFragment {
            return DetailFisFragment().apply {
                txId = data
                arguments = bundleOf("TX_ID" to data)
                this.repository = repository
            }
        }
    }
}
