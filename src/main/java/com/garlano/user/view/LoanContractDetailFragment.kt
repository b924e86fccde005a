/*
 * Shows a loan contract page in a WebView and puts the contract name on the toolbar. onCreateView
 * reads both values from arguments again and falls back to the fields set by newInstance. The view
 * is cached in rootView, so only the first onCreateView inflates it and loads the URL.
 */
package com.garlano.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.garlano.ui.base.BaseFragment
import com.garlano.user.R

class LoanContractDetailFragment
    : BaseFragment(){

    private var rootView: View? = null

    private var contractUrl = ""
    private var contractName = ""

    companion object Factory {
        /**
         * contractUrl and contractName are set here and read back from arguments in onCreateView,
         * so a fragment recreated by the system gets them as well.
         */
        fun newInstance(data: Bundle) = LoanContractDetailFragment().also {
            it.arguments =  data
            it.contractUrl = data.getString("CONTRACT_URL")?: ""
            it.contractName = data.getString("CONTRACT_NAME")?: ""
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setNavigationState(27, true)
        // A missing argument keeps the field's current value, which starts as an empty string.
        contractUrl = arguments?.getString("CONTRACT_URL") ?: contractUrl
        contractName = arguments?.getString("CONTRACT_NAME") ?: contractName
        setToolbarTag(contractName)
        // Later calls return the cached view without reloading, even if the arguments changed.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.loan_contract_detail, container, false)

            val webView = rootView?.findViewById<WebView?>(R.id.webView1)
            // JavaScript is enabled before loadUrl so that the first page load already runs
            // scripts.
            webView?.settings?.javaScriptEnabled = true
            rootView?.findViewById<WebView?>(R.id.webView1)?.loadUrl(contractUrl)
        }
        return rootView
    }

    override fun onDestroyView() {
        // rootView is not cleared here, so a view recreated after this reuses the same cached
        // WebView.
        super.onDestroyView()
    }

}
