/*
 * Bottom sheet dialog base that applies a frameless sheet theme in onCreate and inflates the
 * subclass layout in onCreateView. It calls initViews and then initData from onViewCreated, once
 * the view exists. The typed view model is resolved lazily through resolveViewModel the first time
 * it is used.
 */
package com.garlano.livestreambuyer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BaseViewModel2
import unnamed.ClassRef
import unnamed.StyleResources
import unnamed.inflateView
import unnamed.resolveViewModel

abstract class BaseBottomSheetFragment<M : BaseViewModel2>(clazz: ClassRef<M>) : BottomSheetDialogFragment() {

  /**
   * The getter gets its own JVM name because a property called viewModel would otherwise clash
   * with the explicit getViewModel method.
   */
  @get:JvmName("getViewModelLazy")
  private val viewModel by lazy { resolveViewModel(this, clazz) }

  fun getViewModel(): M {
    return viewModel
  }

  abstract fun getLayoutId(): Int

  private var rootView: View? = null

  abstract fun initViews()

  abstract fun initData()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, StyleResources.BottomSheetDialogTheme)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initData()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // If there is no context, no view is inflated and null is returned.
    rootView = context?.inflateView(getLayoutId(), container, false)
    return rootView
  }

}
