/*
 * Activity base for list screens that swaps a shimmer placeholder with the feed list and shows or
 * hides a request-failure view, each found by id. onCreate sets the subclass layout before
 * initViews and initData, so these helpers work from then on. A layout that lacks any of these ids
 * makes the lookup return null, and the visibility write then fails.
 */
package com.garlano.livestreambuyer.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.BaseViewModel2
import kotlin.reflect.KClass
import unnamed.IdResources
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseLoadingActivity<M : BaseViewModel2>(clazz: KClass<M>) : com.garlano.ui.base.BaseActivity() {

  @get:JvmName("resolvedViewModel") private val viewModel by lazy { getViewModel(clazz = clazz) }

  fun getViewModel(): M {
    return viewModel
  }

  abstract fun getLayoutId(): Int

  abstract fun initViews()

  abstract fun initData()

  fun hideShimmer() {
    findViewById<ShimmerFrameLayout>(IdResources.shimmer_view_container).visibility = View.GONE
    findViewById<RecyclerView>(IdResources.list_feed).visibility = View.VISIBLE
  }

  fun showShimmer() {
    findViewById<ShimmerFrameLayout>(IdResources.shimmer_view_container).visibility = View.VISIBLE
    findViewById<RecyclerView>(IdResources.list_feed).visibility = View.GONE
  }

  /**
   * Showing always sets the view visible. Hiding only changes it while it is VISIBLE, so an
   * INVISIBLE view stays as it is.
   */
  fun setRequestFailVisible(isShow: Boolean) {
    if (isShow)
      findViewById<View>(IdResources.request_fail).visibility = View.VISIBLE
    else if (findViewById<View>(IdResources.request_fail).visibility == View.VISIBLE)
      findViewById<View>(IdResources.request_fail).visibility = View.GONE
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(getLayoutId())
    initViews()
    initData()
  }
}
