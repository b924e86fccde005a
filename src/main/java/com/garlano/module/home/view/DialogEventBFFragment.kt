/*
 * Dialog that shows a home popup image, opens the configured deep link on tap, and records
 * analytics for taps and dismissals. The caller passes the bitmap through setPopupData before
 * showing. onCreateView binds the bitmap and onStart sizes the window. popupClicked links the two
 * tracking paths: a tap sets it, and onDestroy sends the outside event only if it was never set.
 */
package com.garlano.module.home.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garlano.R
import com.garlano.common.SendoApp
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils
import unnamed.TrackingEvents
import unnamed.TrackingUtils

open class DialogEventBFFragment: DialogFragment() {
    var rootView: View? = null
    var popupImage: ImageView?= null
    var popupContext: Context? = null
    var popupBitmap: Bitmap? = null
    /**
     * Stays false until a tap; onDestroy checks it to decide whether to report an outside
     * dismissal.
     */
    var popupClicked: Boolean? = false

    companion object {
        /**
         * The inside tap is tracked and marked first, so the outside event is skipped even if
         * routing fails. Routing, dismissal and the popup event share one try, so an error
         * silently stops the remaining steps.
         */
        fun onPopupClick(fragment: DialogEventBFFragment, view: View){
            fragment.trackPopupInside()
            fragment.popupClicked = true
            try {
                DeepLinkRouter.handleDeepLink(fragment.context, SendoApp.getInstance().appConfig?.homePopup?.deeplink)
                // Allowing state loss lets dismissal go through even after the host has saved its
                // state.
                fragment.dismissAllowingStateLoss()
                with(TrackingEvents.PopupEvent){
                    TrackingUtils.AnalyticsHub.getInstance(fragment.requireContext()).trackEventAsync(TrackingEvents.TrackingEvent().also {
                        it.source = this.source
                        it.name = this.name
                    })
                }
            } catch (th: Throwable) {
            }
        }
    }

    /**
     * Must be called before the view is created, because the bitmap is read only in onCreateView.
     */
    fun setPopupData(context: Context?, bitmap: Bitmap?){
        popupContext = context
        popupBitmap = bitmap
    }

    fun trackPopupInside(){
        TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackEventAsync(TrackingEvents.TrackingEvent().also {
            it.name = "home_popup"
            it.properties = HashMap<String, Any?>().also {
                it["popup_label"] = "HomePopup"
                it["popup_action"] = "inside"
            }
        })
    }

    fun trackPopupOutside(){
        TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackEventAsync(TrackingEvents.TrackingEvent().also {
            it.name = "home_popup"
            it.properties = HashMap<String, Any?>().also {
                it["popup_label"] = "HomePopup"
                it["popup_action"] = "outside"
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature has to be requested before the dialog's content is set, which is why
        // it happens at view creation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)

        rootView = inflater.inflate(R.layout.dialog_event_bf_fragment, container, false)?.also {
            popupImage = it.findViewById<ImageView?>(R.id.imvPopupEvent)?.also {
                it.setOnClickListener{ view ->
                    onPopupClick(this@DialogEventBFFragment, view)
                }
            }
        }

        try {
            // If setting the bitmap throws, the placeholder drawable is shown instead; a null
            // bitmap leaves the image empty.
            popupBitmap?.let { popupImage?.setImageBitmap(it) }
        } catch (e: Exception) {
            popupImage?.setImageDrawable(context?.let { context -> ContextCompat.getDrawable(context, R.drawable.img_place_holder_1) })
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (popupClicked == false){
            trackPopupOutside()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val screenWidth = DimensionUtils.getScreenWidth(context)
        // The division happens first, in integers: on a 1080 px wide screen, 1080 / 100 = 10 and
        // 10 × 86 = 860 px, rather than 928.
        dialog?.window?.setLayout(screenWidth / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Adds the dialog through a transaction committed with state loss, so showing after the host
     * saved state doesn't crash. If IllegalStateException is still thrown, it is swallowed and the
     * dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // ignore
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
