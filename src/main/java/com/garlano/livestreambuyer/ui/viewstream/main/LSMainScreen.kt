/*
 * Shows a vertical pager of live stream cover images and keeps the shared view model pointed at
 * the stream whose page is selected. onViewCreated finds the view model's current entity in its
 * stream list, appending it when it is absent, and starts the pager at that index. Each page
 * selection saves that page's entity to the view model, reloads it, and lets the inner adapter
 * change which cover is visible. The adapter builds one full-size ImageView per page, keyed by
 * position, and hides the selected page's cover one second after it appears. currentPosition
 * carries the last selected index between these calls.
 */
package com.garlano.livestreambuyer.ui.viewstream.main

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garlano.ui.widget.viewpager.new_.VerticalViewPager
import kotlin.TypeCastException
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import unnamed.IdResources
import unnamed.ImageLoader
import unnamed.LayoutIds
import unnamed.LiveStream
import unnamed.LiveStreamViewModel
import unnamed.Logger2
import unnamed.PagerAdapterBase
import unnamed.StreamArgs

class LSMainScreen : Fragment(), ViewPager.OnPageChangeListener {

    // The view model is taken from the host activity's view model store
    private val viewModel: LiveStreamViewModel by lazy {
        // Reading this before the fragment is attached to an activity throws TypeCastException,
        // since activity is then null.
        getKoin().getViewModel(
            ViewModelParameter(LiveStreamViewModel::class, null, null, null, (
                activity
                    ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
            ).viewModelStore, null)
        )
    }
    /**
     * Copies the fragment's arguments into a fresh Intent as extras so StreamArgs.fromIntent can
     * parse them; with no arguments the Intent carries no extras.
     */
    private val args: StreamArgs by lazy { StreamArgs.fromIntent(Intent().apply { arguments?.let { putExtras(it) } }) }
    /**
     * Index of the last selected page; onPageSelected passes it to the adapter as the previous
     * page before overwriting it.
     */
    private var currentPosition = 0
    private var pager: VerticalViewPager? = null
    private var adapter: StreamPagerAdapter? = null
    private val cachedViews = mutableMapOf<Int, View>()

    override fun onPageSelected(position: Int) {
        // When no item comes back, the view model is left untouched, but currentPosition still
        // moves to the new page below.
        adapter?.getStreamItem(position)?.let { entity ->
            viewModel.saveLiveStreamEntity(entity)
            viewModel.reloadAll()
            // Called before currentPosition is updated, so the adapter receives the page being
            // left as previousPosition.
            adapter?.onPageChanged(position, currentPosition)
        }
        currentPosition = position
    }

    /** Back to the page of the stream on screen (the game's button shows over it). */
    fun resetPager() {
        // Passing false jumps straight back without a scroll animation.
        pager?.setCurrentItem(currentPosition, false)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentEntity = viewModel.currentEntity
        val entities = viewModel.getLiveStreamEntities()
        var index = -1
        // When several items share the current id, the last match wins because index is
        // overwritten on each hit: ids [a, b, a] with current a give index 2. A null current
        // entity never matches.
        entities?.let { items ->
            for (indexItem in items.withIndex()) {
                val item: LiveStream? = indexItem.value
                Logger2.log("index: " + indexItem.index + " - " + item?.id)
                if (currentEntity?.id?.contentEquals(item?.id ?: "") == true) {
                    index = indexItem.index
                }
            }
        }
        // When the current entity is not in the list it is appended and the pager starts at the
        // appended index; currentEntity must be non-null here or this throws.
        if (index == -1) {
            entities?.add(currentEntity!!)
            // A null list leaves the pager at 0; otherwise the appended entity is last, so a
            // 3-item list grows to 4 and the pager starts at 3.
            currentPosition = (entities?.size ?: 1) - 1
        } else currentPosition = index

        pager = view.findViewById(IdResources.pager)
        // The adapter reads its items once, at construction, so it is created only after the
        // starting index is settled.
        adapter = StreamPagerAdapter()
        // Keeps one page on each side of the current one built.
        pager?.offscreenPageLimit = 1
        pager?.adapter = adapter
        pager?.addOnPageChangeListener(this)
        pager?.setCurrentItem(currentPosition)
    }

    /**
     * An inner class so it can reach the fragment's viewModel, pager and context.
     */
    inner class StreamPagerAdapter : PagerAdapterBase() {

        private val items = viewModel.getLiveStreamEntities()
        private val views = SparseArray<View>()

        /**
         * A null list gives an empty pager.
         */
        override fun getCount(): Int = items?.size ?: 0

        fun getStreamItem(position: Int): LiveStream? = items?.get(position)

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View?)
        }

        /**
         * instantiateItem returns the page view itself as the key object, so a page matches only
         * its own view.
         */
        override fun isViewFromObject(view: View, other: Any): Boolean {
            return view == other
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(container.context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_XY stretches the cover to fill the page without keeping its aspect ratio.
            view.scaleType = ImageView.ScaleType.FIT_XY
            container.addView(view, layoutParams)
            val item = getStreamItem(position)
            // The image loads only while the fragment has a context; the view is added to the
            // container either way.
            context?.let {
                ImageLoader.helper.loadModel(it, view, item?.image)
            }
            view.visibility = View.VISIBLE
            // Only a page that is already current when it is built hides its cover after 1000 ms;
            // neighbours built ahead stay visible until onPageChanged handles them.
            if (pager?.currentItem == position)
                view.postDelayed({ hideImageView(view) }, 1000)
            views.delete(position)
            // Stored by position so onPageChanged can find the page's view later.
            views.put(position, view)
            return view
        }

        // Hides the selected page's image after a delay and shows the previous page's image again
        fun onPageChanged(position: Int, previousPosition: Int) {
            // There is nothing to toggle until at least one page has been built.
            if (views.size() <= 0) return
            views.get(position)?.let {
                view -> view.postDelayed({ hideView(view) }, 1000)
            }
            // The previous page's cover comes back at once, while the new page's cover waits its
            // second.
            views.get(previousPosition)?.visibility = View.VISIBLE
        }

        private fun hideView(view: View?) {
            view?.visibility = View.GONE
        }

        private fun hideImageView(imageView: ImageView) {
            imageView.visibility = View.GONE
        }
    }

    /**
     * The inflated layout must contain the IdResources.pager view that onViewCreated looks up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.fragment_ls_main, container, false)
    }

    /**
     * Empties cachedViews; onDestroyView calls this when the view hierarchy is torn down.
     */
    fun clearViewCache() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the listener and the view references are dropped here
        // and rebuilt by the next onViewCreated.
        pager?.removeOnPageChangeListener(this)
        pager = null
        adapter = null
        clearViewCache()
    }
}
