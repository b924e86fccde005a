/*
 * Shows one pay-later partner's guide inside PayLaterGuideActivity's fragment container.
 * newInstance stores the bundle as arguments. onCreateView inflates only once and caches rootView,
 * so the same view and binding are reused when the fragment comes back from the back stack.
 * onViewCreated registers the delegated renderer with the host activity, reads the parcelable
 * "PayLaterData" partner, then tracks, renders and hides the actions layout.
 */
package com.garlano.module.paylater

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garlano.R
import com.garlano.model.PartnerPaymentModel
import com.garlano.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.PartnerPaymentBinding
import unnamed.PayLaterRegistrar
import unnamed.PayLaterSectionRenderer
import unnamed.gone

class PayLaterGuideFragment : Fragment(), PayLaterRegistrar by PayLaterSectionRenderer() {

    private var binding: PartnerPaymentBinding? = null
    private var rootView: View?= null
    private var params: Bundle? = null
    
    companion object{
        fun newInstance(params: Bundle?): PayLaterGuideFragment{
            return PayLaterGuideFragment().apply {
                // With null params the arguments stay unset, so getPartnerPaymentModel returns
                // null and nothing is rendered.
                if(params != null){
                    arguments = params
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only on the first call; later calls return the cached view.
        if (rootView == null) {
            val inflaterView = LayoutInflater.from(requireContext())
            binding = DataBindingUtil.inflate(
                inflaterView,
                R.layout.fragment_pay_later_payment,
                container,
                false
            )
            rootView = binding?.root
        }
        params = arguments
        return rootView
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host is cast to BaseActivity; any other host throws ClassCastException.
        registerPayLater(activity as BaseActivity, true, binding)
        val partner = getPartnerPaymentModel()
        // Without a partner, nothing is tracked or rendered and the actions layout stays visible.
        partner?.let {
            trackImpressionEvent(it.partnerCode)
            renderPartnerPayment(it)
            renderSteps(it.stepList ?: emptyList(), it.partnerCode)
            hideContainer()
        }
    }

    fun hideContainer() {
        binding?.layoutActions?.let { it.gone() }
    }

    private fun getPartnerPaymentModel(): PartnerPaymentModel? {
        // API 33 added the typed getParcelable overload; older versions use the untyped call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params?.getParcelable("PayLaterData", PartnerPaymentModel::class.java)
        } else {
            params?.getParcelable("PayLaterData")
        }
    }

}
