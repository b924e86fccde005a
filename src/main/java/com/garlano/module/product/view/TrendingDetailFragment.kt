/*
 * Shows one Trending item: newInstance stores the caller's Bundle as the fragment arguments, and
 * onCreateView inflates the data-bound layout, reads the item from that Bundle under the
 * "trendingData" key and hands it to the binding.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garlano.R
import com.garlano.model.Trending
import com.garlano.ui.base.BaseFragment

import androidx.databinding.DataBindingUtil
import unnamed.TrendingDetailFragmentBinding

class TrendingDetailFragment : BaseFragment() {
    var binding: TrendingDetailFragmentBinding? = null
    var trending: Trending? = null

    companion object {
        fun newInstance(args: Bundle): TrendingDetailFragment {
            val fragment = TrendingDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.trending_detail_fragment, container, false)
        if (loadTrendingArgument()) {
            binding?.setTrending(trending)
        }
        return binding?.root
    }

    /**
     * Returns true whenever arguments exist, even when the stored value is missing or is not a
     * Trending; in that case trending becomes null and the binding receives null.
     */
    fun loadTrendingArgument(): Boolean {
        arguments?.let {
            trending = it.get("trendingData") as? Trending
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
