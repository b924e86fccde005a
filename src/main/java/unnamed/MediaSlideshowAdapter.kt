/*
 * Feeds a pager slideshow from one ordered media list: videos first, then images, then an optional
 * trailing "more" entry. instantiateItem builds each page once and caches it by position. Image
 * and "more" entries get a zoomable PhotoView loaded by URL, while m3u8 and youtube entries go
 * through createSlideLayout. Youtube pages also get a fullscreen-aware chrome client. The adapter
 * shares state with the hosting activity: it stores the video controller there, inserts video
 * views into its slide list, sets its fullscreen flag and orientation, and starts its postponed
 * enter transition after an image load succeeds or fails.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import android.view.GestureDetector
import android.view.InflateException
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.models.Video
import com.garlano.model.Media
import com.garlano.module.product2.view.ProductSlideShowActivityAttr
import com.garlano.ui.customview.SlideLayout
import com.garlano.ui.customview.SquareLayout
import com.garlano.ui.customview.VideoEnabledWebView
import com.garlano.ui.customview.photoview.PhotoView

class MediaSlideshowAdapter(
    activity: ProductSlideShowActivityAttr,
    imageUrls: List<String?>?,
    videos: List<Video>?,
    slideShowListener: ShopActionListener,
    viewBackground: View?,
    transitionName: String?,
    stockStatus: Int?)
    : PagerAdapterBase() {
    private var activity: ProductSlideShowActivityAttr? = null
        set(value){
            field =  value

        }
    /**
     * Every slide built so far, keyed by position, so that instantiateItem builds each position
     * only once.
     */
    private val viewCache = SparseArray<View>()
    private var transitionName: String? = ""
    /**
     * Shared by all slides: a single tap on any image flips it, starting from visible.
     */
    private var controlsVisible = true
    /**
     * Shared by all slides: starts true, so the first double tap zooms in to half of maximumScale.
     */
    private var zoomed = true
    /**
     * Holds only the video slides (m3u8 and youtube); destroyWebViews walks these.
     */
    private val slideLayouts = SparseArray<SlideLayout>()
    val mMedias: ArrayList<Media> = ArrayList()
    private var stockStatus: Int? = 0
    private var listener: ShopActionListener? = null
    private var viewBackground: View? = null

    init {
        this.activity = activity
        this.listener = slideShowListener
        this.viewBackground = viewBackground
        this.transitionName = transitionName
        this.stockStatus = stockStatus
        // stockStatus is assigned above this call because addMediaItems reads it to decide on the
        // "more" entry.
        this.addMediaItems(imageUrls, videos ?: ArrayList())
    }


    fun setupVideoWebView(
        webView: VideoEnabledWebView?,
        url: String?,
        nonVideoLayout: View,
        videoLayout: ViewGroup?
    ): WebView? {
        // Passes the two layouts so that the client can swap between the normal and fullscreen
        // video views.
        val vChrome = VideoChromeClient(nonVideoLayout, videoLayout, webView)
        vChrome.setOnToggledFullscreen(object : FullscreenListener {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onFullscreenChanged(fullscreen: Boolean) {
                // Entering fullscreen unlocks rotation to the sensor and calls onRetry. Leaving it
                // forces portrait on Lollipop and later, then calls onFinish.
                this@MediaSlideshowAdapter.activity?.isFullscreen = fullscreen
                if (fullscreen) {
                    this@MediaSlideshowAdapter.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    this@MediaSlideshowAdapter.activity?.onRetry()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        this@MediaSlideshowAdapter.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    this@MediaSlideshowAdapter.activity?.onFinish()
                }
            }
        })
        // The controller is stored on the activity and read back on the next line. The cast there
        // relies on the activity returning the client stored here.
        activity?.setVideoController(vChrome)
        webView?.loadUrl(url)
        webView?.setWebChromeClient(activity?.getVideoController() as VideoEnabledWebChromeClient)
        return webView
    }

    class VideoChromeClient(activityNonVideoView: View?, activityVideoView: ViewGroup?, webView: VideoEnabledWebView?)
        : VideoEnabledWebChromeClient(activityNonVideoView, activityVideoView, null, webView ) {

        /**
         * Only logs load progress; the loading view passed to the superclass is null.
         */
        override fun onProgressChanged(view: WebView, progress: Int) {
            AppLogger.log("DEVLOG", "progress: $progress")
        }
    }

    /**
     * if URL is a video return a video slide, else return null
     */
    fun createSlideLayout(url: String?, type: String?): SlideLayout? {
        // An empty URL yields null, and instantiateItem then builds an image page instead.
        if (StringUtils.isEmptyString(url)) {
            return null
        }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.image_zoomable_item, null, false) as SlideLayout
        layout.setViewBack(viewBackground)
        layout.setSlideShowListener(listener)
        val ivDisplay: PhotoView? = layout.findViewById(R.id.ivDisplay)
        // Both video kinds reuse the image layout, so the photo view is hidden here.
        ivDisplay?.visibility = View.GONE

        if (type == "m3u8") {
            layout.findViewById<RelativeLayout>(R.id.flRoot).visibility = View.VISIBLE
            // Turns video volume on; destroyWebViews turns it off again.
            VideoPlayerManager.setVolume(true)
            val squareLayout: SquareLayout? = layout.findViewById(R.id.videoContainer)
            layout.setImageView(squareLayout)
            layout.videoView = squareLayout
        } else {
            if (type == "youtube") {
                val nonVideoLayout = layout.findViewById<RelativeLayout>(R.id.rlNonVideoLayout)
                var videoLayout: ViewGroup? = null
                videoLayout = layout.findViewById(R.id.rlVideoLayout)
                nonVideoLayout?.visibility = View.VISIBLE
                videoLayout?.visibility = View.VISIBLE
                val webView: VideoEnabledWebView? = layout.findViewById(R.id.webView)
                layout.setImageView(setupVideoWebView(webView, url, nonVideoLayout, videoLayout))
            } else {
                // Any other type, such as "more", returns null, so the caller treats it as an
                // image.
                return null
            }
        }
        return layout
    }

    /**
     * Destroys the web views shown in the slides and turns the video volume off
     */
    fun destroyWebViews() {
        val n: Int = slideLayouts.size()
        for (i in 0 until n) {
            val group: ViewGroup? = slideLayouts.valueAt(i)
            // Only a WebView sitting as the slide's first child is destroyed; other video slides
            // are skipped.
            if (group != null && group.getChildAt(0) is WebView) {
                (group.getChildAt(0) as WebView).destroy()
            }
        }
        VideoPlayerManager.setVolume(false)
    }

    /**
     * Builds the list in a fixed order. Example: one video, three images and stockStatus 1 give
     * five items: video, img1, img2, img3, then "more" reusing img3's URL. With stockStatus 0 the
     * list stops at four items.
     */
    fun addMediaItems(imageUrls: List<String?>?, videos: List<Video>?) {
        if (videos != null) {
            for (video in videos) {
                // A video with a null link gets an empty URL, which createSlideLayout turns into
                // an image page.
                mMedias.add(Media(video.link ?: "", video.type))
            }
        }
        if (imageUrls != null) {
            for (item in imageUrls) {
                mMedias.add(Media(item, "image"))
            }
        }
        if (stockStatus == null || stockStatus != 0) {
            // The "more" entry is added only when there is at least one image, since it reuses the
            // last image URL.
            if(imageUrls?.size ?: 0 >0){
                mMedias.add(Media(imageUrls!![imageUrls.size -1], "more"))
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
    }

    override fun isViewFromObject(view: View, viewObject: Any): Boolean {
        return view === viewObject
    }

    override fun getCount(): Int {
        return mMedias.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // A cached page is returned without being added to the container again.
        val cache: View? = viewCache.get(position)
        if (cache != null) {
            return cache
        }
        var layout: SlideLayout? = null
        // With an empty media list, execution falls through to the blank SlideLayout at the end.
        if (mMedias.size > 0) {
            val media: Media = mMedias.get(position)
            val type: String? = media.type
            val url: String? = media.url
            layout = if ("image" == type) {
                null
            } else {
                createSlideLayout(url, type)
            }
            if (layout != null) {
                layout.setDisableDrag(true)
                slideLayouts.append(position, layout)
                viewCache.append(position, layout)

                //add video in add slide Views
                if ((activity?.getSlideViews()?.size ?: 0) > position) {
                    if (type == "m3u8") {
                        this@MediaSlideshowAdapter.activity?.getSlideViews()?.add(position, layout.findViewById(R.id.videoPlayerView))
                    } else {
                        this@MediaSlideshowAdapter.activity?.getSlideViews()?.add(position, layout.findViewById(R.id.webView))
                    }
                }
                //end add
                container.addView(layout)
                return layout
            } else {
                try {
                    val inflater = this@MediaSlideshowAdapter.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    val view = inflater?.inflate(R.layout.image_zoomable_item, container, false)
                    layout = if (view is SlideLayout) view else null
                    layout?.setDisableDrag(true)
                    if (layout != null) {
                        layout.setViewBack(viewBackground)
                        layout.setSlideShowListener(listener)
                        val mImageView = layout.findViewById<PhotoView>(R.id.ivDisplay)
                        mImageView?.setOnMatrixChangeListener(object : MatrixChangeListener {
                            override fun onMatrixChanged(rect: RectF) {
                                // A pan that leaves rect.left between 0 and 0.1 triggers neither
                                // callback.
                                if (rect.left >= 0.1f) {
                                    listener?.onFinish()
                                } else if (rect.left < 0) {
                                    listener?.onRetry()
                                }
                            }
                        })
                        mImageView?.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                            override fun onDoubleTap(e: MotionEvent): Boolean {
                                // Toggles between half of maximumScale and minimumScale without
                                // animation.
                                if (zoomed) {
                                    mImageView.setScale(mImageView.maximumScale / 2, false)
                                } else {
                                    mImageView.setScale(mImageView.minimumScale, false)
                                }
                                zoomed = !zoomed
                                return true
                            }

                            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                                return true
                            }

                            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                                // The first tap calls onRetry; each later tap alternates with
                                // onFinish.
                                if (controlsVisible) {
                                    listener?.onRetry()
                                } else {
                                    listener?.onFinish()
                                }
                                controlsVisible = !controlsVisible
                                return true
                            }
                        })
                        layout.setImageView(mImageView)
                        val mediaURL: String? = media.url
                        // Loading is skipped for a dead activity; the page is still cached and
                        // added, but it stays empty.
                        if (SendoApp.isActivityAlive(this@MediaSlideshowAdapter.activity)) {
                            ImageLoader.loadUrl(SendoApp.getAppContext(), mImageView, StringUtils.normalizeUrl(mediaURL),
                                RequestOptions().fitCenter().skipMemoryCache(false),
                                object : ResourceRequestListener<Drawable?> {
                                    override fun onLoadFailed(
                                        e: Exception?,
                                        model: Any?,
                                        target: ImageTarget<Drawable?>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Success and failure both start the postponed transition,
                                        // so the shared-element entry never waits forever.
                                        onMediaLoaded()
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: ImageTarget<Drawable?>?,
                                        dataSource: LoadDataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        onMediaLoaded()
                                        return false
                                    }
                                })
                        }
                        viewCache.append(position, layout)
                        container.addView(layout)
                        return layout
                    }

                } catch (ie: InflateException) {
                    CrashReporter.getInstance().logException(ie)
                }
            }
        }
        // Fallback page for an empty list, a missing inflater, or failed inflation. This page is
        // not cached.
        return SlideLayout(container.context)
    }


    /**
     * Appends images after any existing "more" entry and refreshes the pager.
     */
    fun addImageUrls(imageUrls: List<String?>?) {
        if (imageUrls != null) {
            for (item in imageUrls) {
                mMedias.add(Media(item, "image"))
            }
        }
        notifyDataSetChanged()
    }

    fun startPostponedTransition() {
        // Any exception from the activity call is printed and swallowed.
        try {
            activity?.supportStartPostponedEnterTransition()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onMediaLoaded() {
        startPostponedTransition()
    }
}
