/*
 * Fragment base that inflates the subclass layout and keeps the root view only between
 * onCreateView and onDestroyView.
 */
package com.garlano.livestreambuyer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.inflateView

abstract class BaseFragment : Fragment() {

  abstract fun getLayoutId(): Int

  open fun clearViewCache() {}

  private var rootView: View? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    rootView = context?.inflateView(getLayoutId(), container, false)
    return rootView
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment no longer holds its views after they are torn down.
    rootView = null
  }

}
