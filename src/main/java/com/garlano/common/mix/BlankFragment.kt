/*
 * Shows a placeholder screen whose single text view displays a fragment name passed in its
 * arguments, or the app name when none is given.
 */
package com.garlano.common.mix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlano.R
import com.garlano.ui.base.BaseFragment
import unnamed.DeepLinkRouter
import unnamed.ResourceIds

class BlankFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(
            R.layout.blank_fragment,
            container,
            false
        )
        // With no arguments or no name under the key, the app name is shown; if the fragment has
        // no context at that moment, the text is set to null.
        rootView.findViewById<TextView>(ResourceIds.fragmentName).text =
            arguments?.getString(DeepLinkRouter.fragmentNameKey)
                ?: context?.getString(R.string.app_name)
        return rootView
    }

    companion object {

    }
}
