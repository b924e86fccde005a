/*
 * Builds an image slideshow: a ViewPager with one page per image URL and a horizontal thumbnail
 * strip, plus user name and time labels for the shown page. createView must run first, since it
 * inflates the layout, wires the buttons and fills both adapters from mImages. A pager page change
 * moves the thumbnail selection and updates the labels from mInfoUser and mInfoTime at the same
 * index, and tapping a thumbnail moves the pager back. Scrolling the strip triggers
 * callback.onLoadMore, and appendData adds a further batch to both adapters and the label lists.
 */
package com.garlano.imageslideshow

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import unnamed.EndlessRecyclerOnScrollListener
import com.squareup.picasso.Picasso
import unnamed.R
import unnamed.ThumbnailAdapter
import unnamed.ViewListPagerAdapter

class ImageSlideShow(
    var mInfoUser: MutableList<String>?,
    var mInfoTime: MutableList<String>?,
    private var mImages: MutableList<String>?,
    private var context: Context?,
    private var mPositionSelected: Int,
    var callback: LoadMoreListener
) : ThumbnailAdapter.Listener, View.OnClickListener {

    /**
     * These view references stay null until createView runs, so onClick and the listeners only act
     * on the pager after that.
     */
    private var viewPager: ViewPager? = null
    private var thumbnailRecycler: androidx.recyclerview.widget.RecyclerView? = null

    private var nextButton: ImageView? = null
    private var previousButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var userNameView: TextView? = null
    private var timeView: TextView? = null

    private var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null


    private val pagerAdapter = ViewListPagerAdapter()
    private val thumbnailAdapter = ThumbnailAdapter()
    private var endlessScrollListener: EndlessRecyclerOnScrollListener? = null
    interface LoadMoreListener {
        fun onLoadMore()
    }
    fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.image_slide_show, container, false)

        viewPager = view?.findViewById(R.id.slideShow)
        thumbnailRecycler = view?.findViewById(R.id.thumbnail)

        nextButton = view?.findViewById(R.id.ic_next_img)
        previousButton = view?.findViewById(R.id.ic_previous_img)
        closeButton = view?.findViewById(R.id.ic_close)
        userNameView = view?.findViewById(R.id.txtUserName)
        timeView = view?.findViewById(R.id.txtTime)

        closeButton?.setOnClickListener(this)
        nextButton?.setOnClickListener(this)
        previousButton?.setOnClickListener(this)

        viewPager?.adapter = pagerAdapter

        viewPager?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                thumbnailAdapter.setSelectedPosition(position)
                thumbnailRecycler?.scrollToPosition(position)
                // Labels change only when mInfoUser has an entry for the page; with 3 user
                // entries, selecting page 3 leaves the previous labels showing.
                if (position < (mInfoUser?.size ?: 0)) {
                    userNameView?.text = mInfoUser?.get(position)
                    timeView?.text = mInfoTime?.get(position)
                }
            }
        })


        loadThumbnails()
        // Index 0 is shown first; if mPositionSelected differs, the page listener added above
        // replaces these labels when setCurrentItem runs.
        if ((mInfoUser?.size ?: 0) > 0) {
            userNameView?.text = mInfoUser?.get(0)
            timeView?.text = mInfoTime?.get(0)
        }
        thumbnailAdapter.setListener(this)
        thumbnailRecycler?.adapter = thumbnailAdapter
        linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        thumbnailRecycler?.layoutManager = linearLayoutManager
        // The thumbnail adapter gets 1 here where appendData passes its currentPage argument.
        mImages?.let { thumbnailAdapter.setImages(it, 1) }
        endlessScrollListener = object : EndlessRecyclerOnScrollListener(linearLayoutManager) {
            // The page number from the scroll listener is discarded; the host only learns that
            // more is wanted.
            override fun onLoadMore(page: Int) {
                callback.onLoadMore()
            }
        }
        thumbnailRecycler?.addOnScrollListener(endlessScrollListener as EndlessRecyclerOnScrollListener)
        // Runs after the pager pages are added so the requested position exists; ViewPager clamps
        // an out-of-range index to its page count.
        viewPager?.setCurrentItem(mPositionSelected, true)
        return view
    }

    /**
     * Fills the pager, not the thumbnail strip: each URL in mImages gets a new ImageView that
     * Picasso loads asynchronously and that becomes one page.
     */
    private fun loadThumbnails() {
        mImages?.forEach {
            val imageView = ImageView(context)
            Picasso.get().load(it).into(imageView)
            pagerAdapter.addView(imageView)
        }
    }

    fun addImagesToPager(list: List<String>?) {
        list?.forEach {
            val imageView = ImageView(context)
            Picasso.get().load(it).into(imageView)
            pagerAdapter.addView(imageView)
        }
    }

    /**
     * Keeps the three lists in step: images go to both adapters, labels are appended, so new pages
     * line up with new label entries.
     */
    fun appendData(lstImage: MutableList<String>?, lstInfoUser: MutableList<String>?, lstInfoTime: MutableList<String>?, currentPage: Int?) {
        thumbnailAdapter.setImages(lstImage, currentPage)
        // A null incoming list appends nothing, and if mInfoUser itself is null the labels are not
        // stored.
        mInfoUser?.addAll(lstInfoUser ?: mutableListOf())
        mInfoTime?.addAll(lstInfoTime ?: mutableListOf())
        addImagesToPager(lstImage)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // Closing does nothing unless the context is an Activity.
            R.id.ic_close -> (context as? Activity)?.onBackPressed()
            // Next on the last page or previous on page 0 asks for an index that ViewPager clamps,
            // so the page stays put.
            R.id.ic_next_img -> viewPager?.setCurrentItem(viewPager?.currentItem?.plus(1) ?: 0, true)
            R.id.ic_previous_img -> viewPager?.setCurrentItem(viewPager?.currentItem?.minus(1) ?: 0, true)
        }
    }

    override fun onThumbnailSelected(position: Int) {
        viewPager?.setCurrentItem(position, true)
    }
}
