/*
 * Shows a placeholder fragment whose one text view shows the FRAGMENT_NAME_OPENED argument, or the
 * app name when that argument is missing.
 */
package com.garlano.ui.customview.mix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlano.ui.base.BaseFragment
import unnamed.LayoutIds
import unnamed.StringResourceIds3
import unnamed.ViewIds9

class BlankFragment : BaseFragment() {

  companion object

  private val cachedViews = mutableMapOf<Int, View>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val v = inflater.inflate(LayoutIds.baseui_blank_fragment, container, false)
    val tv = v.findViewById<TextView>(ViewIds9.fragmentName)
    // With no arguments or no such key, the app name is used; when the fragment also has no
    // context, both sides are null and the text view is left empty.
    val fragmentNameOpened = arguments?.getString("FRAGMENT_NAME_OPENED") ?: context?.getString(StringResourceIds3.app_name)
    tv.text = fragmentNameOpened
    return v
  }

  override fun clearViewCache() {
    cachedViews.clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }
}
