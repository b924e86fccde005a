/*
 * Renders a selectable filter chip with two looks: a default state with a grey border and one
 * title/icon pair, and a selected state with a red border and a second title/icon pair. Every
 * constructor inflates the layout into rootView, and each setter then finds child views by id
 * inside it. The title is written to both title views, so either state shows the same text. An
 * event image, switched by setIsEvent, takes priority: while it is not GONE, setState hides both
 * title/icon pairs, and setImageEvent sizes and loads it only if it is already VISIBLE, so
 * setIsEvent should be called first.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.DrawableResources
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import unnamed.RequestOptionsBuilder
import unnamed.ViewIds

class SddsFilterSelectionLabelAndIcon : FrameLayout {

    companion object {
        /**
         * DEFAULT and SELECT are the only values setState reacts to; any other int is stored in
         * state but changes no view.
         */
        const val DEFAULT = 0
        const val SELECT = 1
    }

    /**
     * Holds the inflated layout, or null if inflation did not happen (null context or no
     * inflater), in which case every setter silently does nothing.
     */
    private var rootView: View? = null
    /**
     * Both tvTitle and tvTitleSelect get the text, so a later state switch never has to copy it
     * from one view to the other.
     */
    var title: String? = ""
        set(value) {
            field = value
            rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.text = value
            rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitleSelect)?.text = value
        }

    /**
     * Public to read but changed only through setState, which also applies the matching visuals.
     */
    var state: Int? = DEFAULT
        private set

    constructor(context: Context?) : super(context) {
        inflateView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView(context, attrs)
    }

    fun setState(state: Int) {
        this.state = state

        when(state) {
            DEFAULT -> {
                // The plain title and icon show only when ivEvent is exactly GONE; a visible or
                // INVISIBLE event image, or a missing ivEvent view, makes them INVISIBLE, which
                // keeps their space in the layout unlike GONE.
                rootView?.findViewById<LinearLayout>(ViewIds.llView)?.setBackgroundResource(DrawableResources.border_grey)
                //show content
                if (rootView?.findViewById<SddsImageView>(ViewIds.ivEvent)?.visibility == View.GONE) {
                    rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.visibility = View.VISIBLE
                    rootView?.findViewById<ImageView>(ViewIds.ivImage)?.visibility = View.VISIBLE
                } else {
                    rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.visibility = View.INVISIBLE
                    rootView?.findViewById<ImageView>(ViewIds.ivImage)?.visibility = View.INVISIBLE
                }
                //hide toltle select
                rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitleSelect)?.visibility = View.INVISIBLE
                rootView?.findViewById<ImageView>(ViewIds.ivImageSelect)?.visibility = View.INVISIBLE
            }
            SELECT -> {
                // SELECT mirrors DEFAULT with the red border and the select pair, while the
                // default pair is hidden whatever the event image does.
                rootView?.findViewById<LinearLayout>(ViewIds.llView)?.setBackgroundResource(DrawableResources.border_red)
                //hide content
                rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.visibility = View.INVISIBLE
                rootView?.findViewById<ImageView>(ViewIds.ivImage)?.visibility = View.INVISIBLE
                //show toltle select
                if (rootView?.findViewById<SddsImageView>(ViewIds.ivEvent)?.visibility == View.GONE) {
                    rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitleSelect)?.visibility = View.VISIBLE
                    rootView?.findViewById<ImageView>(ViewIds.ivImageSelect)?.visibility = View.VISIBLE
                } else {
                    rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitleSelect)?.visibility = View.INVISIBLE
                    rootView?.findViewById<ImageView>(ViewIds.ivImageSelect)?.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun inflateView(context: Context?, attrs: AttributeSet?) {
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // and the returned view is this FrameLayout itself.
        rootView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
            Layout.sdds_filter_selection, this, true
        )
    }

    fun setIsEvent(isEvent: Boolean = false) {
        // GONE rather than INVISIBLE matters here, because setState tests for exactly GONE and
        // setImageEvent for exactly VISIBLE.
        rootView?.findViewById<SddsImageView>(ViewIds.ivEvent)?.visibility = if (isEvent) View.VISIBLE else View.GONE
    }

    fun setImageEvent(imgUrl: String) {
        // Does nothing unless ivEvent is VISIBLE at the time of the call.
        if (rootView?.findViewById<SddsImageView>(ViewIds.ivEvent)?.visibility == View.VISIBLE) {
            // Posting defers the work until after layout so llView has a measured size; a width of
            // 0 skips both the sizing and the loading.
            rootView?.findViewById<LinearLayout>(ViewIds.llView)?.post {
                val width: Int? = rootView?.findViewById<LinearLayout>(ViewIds.llView)?.width
                if (width != null && width > 0) {
                    // The event image is set 2 px smaller than llView in each direction, e.g. a
                    // 200 by 80 box gives a 198 by 78 image; the fallback of 2 gives 0 if llView
                    // cannot be found.
                    rootView?.findViewById<SddsImageView>(ViewIds.ivEvent)?.layoutParams?.height = (rootView?.findViewById<LinearLayout>(
                        ViewIds.llView)?.height ?: 2) - 2
                    rootView?.findViewById<SddsImageView>(ViewIds.ivEvent)?.layoutParams?.width = (rootView?.findViewById<LinearLayout>(
                        ViewIds.llView)?.width ?: 2) - 2
                    rootView?.findViewById<SddsImageView>(ViewIds.ivEvent)?.let {
                        ImageLoader.helper.loadUrl(context, it, imgUrl, RequestOptionsBuilder().dontAnimate())
                    }
                }
            }
        }
    }

    fun setImage(image: Int?) {
        // A null resource id leaves the current icon as it is.
        image?.let {
            rootView?.findViewById<ImageView>(ViewIds.ivImage)?.setImageResource(it)
        }
    }
}
