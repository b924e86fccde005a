/*
 * Shows a bottom sheet with close, camera and gallery actions. The camera and gallery actions
 * report to the optional Listener, and every action then dismisses the sheet. Views are found
 * through a per-fragment cache that findCachedView fills lazily and onDestroyView empties, so a
 * recreated view is searched again. The companion obtain method reuses one shared instance while
 * the same listener object is passed. onDestroy clears that shared reference only if it still
 * points at this fragment.
 */
package com.garlano.ui.customview.mix

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.LayoutIds
import unnamed.StyleIds
import unnamed.ViewIds9

class BottomSheetFragment(private val listener: Listener?) : BottomSheetDialogFragment() {
  interface Listener {
    fun onImageFromCamera()
    fun onImageFromGallery()
  }

  private val cachedViews = mutableMapOf<Int, View?>()

  override fun getTheme(): Int {
    return StyleIds.BottomSheetDialogTheme
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), theme)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val v = inflater.inflate(LayoutIds.bottom_sheet_profile_layout, container, false)

    return v
  }

  /**
   * Clicks are wired here and not in onCreateView because findCachedView searches the fragment's
   * view, which is set only after onCreateView returns.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (findCachedView(ViewIds9.iv_close) as ImageView).setOnClickListener({ onCloseClicked(it) })
    (findCachedView(ViewIds9.tv_image_from_camera) as TextView).setOnClickListener({
      onCameraClicked(
          it
      )
    })
    (findCachedView(ViewIds9.tv_image_from_gallery) as TextView).setOnClickListener({
      onGalleryClicked(
          it
      )
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearCachedViews()
  }

  override fun onDestroy() {
    super.onDestroy()
    if (instance === this) instance = null
  }

  private fun onCloseClicked(v: View) {
    this.dismiss()
  }

  private fun onCameraClicked(v: View) {
    listener?.onImageFromCamera()
    this.dismiss()
  }

  private fun onGalleryClicked(v: View) {
    listener?.onImageFromGallery()
    this.dismiss()
  }

  /**
   * Free some memory
   */
  fun clearCachedViews() {
    cachedViews.clear()
  }

  // Find view by id use cache
  fun findCachedView(viewId: Int): View? {

    var _v: View? = cachedViews[viewId]
    // Not cached yet: look it up in the fragment's view
    if (_v == null) _v = view?.findViewById(viewId)
    // Only non-null results are stored, so an id that is not in the layout is searched again on
    // every call.
    if (_v != null) cachedViews[viewId] = _v
    return _v
  }

  companion object {

    private var instance: BottomSheetFragment? = null
    fun obtain(listener: Listener?): BottomSheetFragment? {

      // The comparison is by identity: a different listener object, even an equal one, replaces
      // the shared instance, while passing null again reuses an instance built with null.
      if (instance == null || instance?.listener !== listener) instance = BottomSheetFragment(listener)
      return instance
    }
  }
}
