/*
 * Pages through a product's media in a slideshow, with video entries first and then image URLs,
 * each held as a Media with a type of "image", "m3u8", "youtube" or the video's own type.
 * instantiateItem builds each page once and caches it by position in viewCache: video types get a
 * SlideLayout from createSlideLayout, and everything else, including video entries that could not
 * be built, becomes a zoomable PhotoView page loaded through ImageLoader. Many callbacks report
 * back to the ProductSlideShowActivity and the ShopActionListener. Examples are controls toggling,
 * fullscreen changes, swipe-out gestures and starting the postponed shared-element transition once
 * an image finishes loading or fails. Web video layouts are also kept in slideLayouts so
 * destroyWebViews can tear them down.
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
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.models.Video
import com.garlano.model.Media
import com.garlano.module.product2.view.ProductSlideShowActivity
import com.garlano.ui.customview.SlideLayout
import com.garlano.ui.customview.SquareLayout
import com.garlano.ui.customview.VideoEnabledWebView
import com.garlano.ui.customview.photoview.PhotoView

/**
 * transitionName is kept as a public property, but nothing here reads it.
 */
class ProductSlideAdapter(activity: ProductSlideShowActivity, imageUrls: List<String>?, videos: List<Video>?, slideShowListener: ShopActionListener, viewBackground1: View?, var transitionName: String?) : PagerAdapterBase() {
    /**
     * Pages built so far, keyed by pager position; a cached page is returned again instead of
     * being inflated anew.
     */
    private var viewCache: SparseArray<View> = SparseArray<View>()
    var activity: ProductSlideShowActivity? = null
    /**
     * Toggled by single taps on image pages to decide whether the listener hears onRetry or
     * onFinish.
     */
    private var controlsVisible = true
    private var listener: ShopActionListener? = null
    private var medias: ArrayList<Media> = ArrayList()
    /**
     * Video pages only, keyed by position, for destroyWebViews.
     */
    private var slideLayouts = SparseArray<SlideLayout>()
    private var viewBackground: View? = null
    /**
     * Starts true, so the first double tap zooms in to half the maximum scale.
     */
    private var zoomed = true

    init {
        this.activity = activity
        this.listener = slideShowListener
        this.viewBackground = viewBackground1
        var arrayList = videos
        // A null video list is replaced by an empty one before it reaches addMedia.
        if (videos == null) {
            arrayList = ArrayList()
        }
        addMedia(imageUrls, arrayList)
    }

    private fun setupVideoWebView(v: VideoEnabledWebView?, data: String?, nonVideoLayout: View, videoLayout: ViewGroup?): WebView? {
        val webView = v
        val chromeClient = SlideVideoChromeClient(nonVideoLayout, videoLayout, webView)
        // Entering fullscreen passes the flag to the activity, changes its requested orientation
        // and calls onRetry. Leaving fullscreen forces portrait on Lollipop and later and calls
        // onFinish.
        chromeClient.setFullscreenListener(object : FullscreenChromeClient.FullscreenListener {

            @SuppressLint("SourceLockedOrientationActivity")
            override fun onFullscreenChanged(fullScreen: Boolean) {
                activity?.setFullScreen(fullScreen)
                if (fullScreen) {
                    activity?.setRequestedOrientation(4)
                    activity?.onRetry()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    }
                    activity?.onFinish()
                }
            }
        })
        // The chrome client must be stored in orientationHelper before the cast below, which reads
        // it back from the activity instead of using chromeClient directly.
        activity?.orientationHelper = chromeClient

        v?.loadUrl(data)
        if (v != null) {
            // If activity is null, the cast of a null orientationHelper to a non-null
            // FullscreenChromeClient throws.
            v.setWebChromeClient(activity?.orientationHelper as FullscreenChromeClient)
        }
        return webView
    }

    /**
     * Returns null for an empty URL or for any type other than "m3u8" and "youtube", which sends
     * instantiateItem down the image path.
     */
    private fun createSlideLayout(videoUrl: String?, type: String?): SlideLayout? {
        if (StringUtils2.isEmpty(videoUrl)) return null
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val slideLayout = layoutInflater.inflate(R.layout.image_zoomable_item, null, false) as SlideLayout

        slideLayout.setViewBack(viewBackground)
        slideLayout.setSlideShowListener(listener)
        val ivDisplay: PhotoView? = slideLayout.findViewById(R.id.ivDisplay)

        // The image view is hidden on both video paths; the page shows a player container or a web
        // view instead.
        ivDisplay?.visibility = View.GONE
        if (type == "m3u8") {
            slideLayout.findViewById<RelativeLayout>(R.id.flRoot).visibility = View.VISIBLE
            VideoPlayerManager.setVideoShowing(true)
            val videoContainer = slideLayout.findViewById<SquareLayout>(R.id.videoContainer)
            // For m3u8 the same SquareLayout serves as both the image view and the video view of
            // the slide.
            slideLayout.setImageView(videoContainer)
            slideLayout.setVideoView(videoContainer)
            return slideLayout
        } else if (type == "youtube") {
            val nonVideoLayout = slideLayout.findViewById<RelativeLayout>(R.id.rlNonVideoLayout)
            val videoLayout: ViewGroup? = slideLayout.findViewById<RelativeLayout>(R.id.rlVideoLayout)
            val webView: VideoEnabledWebView? = slideLayout.findViewById(R.id.webView)
            nonVideoLayout?.visibility = View.VISIBLE
            videoLayout?.visibility = View.VISIBLE

            // The web view, already loading the URL, becomes the slide's image view.
            slideLayout.setImageView(setupVideoWebView(webView, videoUrl, nonVideoLayout, videoLayout))
            return slideLayout
        }
        return null
    }


    /**
     * Destroys any WebView that is the first child of a stored video slide, then clears the global
     * video-showing flag set when an m3u8 page was built.
     */
    fun destroyWebViews() {
        val size = slideLayouts.size()
        for (i in 0..size) {
            val slideLayout = slideLayouts.get(i)
            if (slideLayout != null && slideLayout.getChildAt(0) is WebView) {
                val webView = slideLayout.getChildAt(0) as WebView
                webView.destroy()
            }
        }
        VideoPlayerManager.setVideoShowing(false)
    }

    private fun addMedia(imageUrls: List<String>?, videos: List<Video>?) {
        if (videos != null) {
            for (i in videos.indices) {
                val video: Video = videos[i]
                // A video with no link becomes a Media with an empty URL, and createSlideLayout
                // later rejects it.
                medias.add(Media(video.link ?: "", video.type))
            }
        }

        if (imageUrls != null) {
            val count = imageUrls.size
            for (i in 0 until count) {
                medias.add(Media(imageUrls.get(i), "image"))
            }
        }
    }

    /**
     * Cache hits are returned without adding them to the container again.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        var view: View? = viewCache[position]
        // With no media, nothing is built and a bare SlideLayout is returned at the end.
        if (view == null && medias.size > 0) {
            val media = medias[position]
            if (media.type != "image") {
                // Any non-image page hides the share and favourite controls.
                activity?.setShareFavVisibility(View.INVISIBLE)
                // A null result (unsupported type or empty URL) falls through to the image path
                // below.
                val slideLayout = createSlideLayout(media.url, media.type)
                if (slideLayout != null) {
                    this.slideLayouts.append(position, slideLayout)
                    this.viewCache.append(position, slideLayout as View)
                    val pageCount: Int = activity?.pageViews?.size ?: 0
                    // The page view is inserted into the activity's list only when that list
                    // already holds more than position entries. Example: with 3 page views,
                    // position 2 is inserted but position 3 is not.
                    if (pageCount > position) {
                        if (media.type == "m3u8") {
                            activity?.pageViews?.add(position, slideLayout.findViewById<View>(R.id.videoPlayerView))
                        } else {
                            activity?.pageViews?.add(position, slideLayout.findViewById<View>(R.id.webView))
                        }
                    }
                    container.addView(slideLayout)
                    return slideLayout as View
                }
            }

            try {
                val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                var slideLayout: SlideLayout? = inflater?.inflate(R.layout.image_zoomable_item, container, false) as? SlideLayout
                if (slideLayout != null) {
                    slideLayout.setViewBack(this.viewBackground)
                    slideLayout.setSlideShowListener(listener)

                    val imageView = slideLayout.findViewById<PhotoView>(R.id.ivDisplay)
                    imageView?.setOnMatrixChangeListener(object : PhotoViewEvents.MatrixChangeListener {
                        override fun onMatrixChanged(rectF: RectF) {
                            // A left edge at or past 0.1 means the image was dragged right beyond
                            // its bounds and the listener hears onFinish; a negative left edge
                            // means it still overflows on the left and it hears onRetry.
                            if (rectF.left >= 0.1f) {
                                listener?.onFinish()
                            } else if (rectF.left < 0.0f) {
                                listener?.onRetry()
                            }
                        }
                    })

                    imageView?.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {

                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            // Alternates between half the maximum scale and the minimum scale;
                            // zoomed is shared by all image pages of this adapter.
                            if (zoomed) {
                                imageView.setScale(imageView.maximumScale / 2, false)
                            } else {
                                imageView.setScale(imageView.minimumScale, false)
                            }
                            zoomed = !zoomed
                            return true
                        }

                        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                            return true
                        }

                        // Flips controlsVisible after telling the listener, so taps alternate
                        // onRetry and onFinish starting with onRetry.
                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                            if (controlsVisible) {
                                listener?.onRetry()
                            } else {
                                listener?.onFinish()
                            }
                            controlsVisible = !controlsVisible
                            return true
                        }

                    })

                    slideLayout.setImageView(imageView)
                    val imageUrl = media.url
                    // No load is started for a dead activity, and then the postponed transition is
                    // not started from here either.
                    if (SendoApp.isActivityAlive(activity)) {
                        ImageLoader.loadUrl(SendoApp.instance,
                                imageView,
                                StringUtils2.formatUrl(imageUrl),
                                RequestOptionsBuilder().fitCenter().skipMemoryCache(false),
                                object : RequestListener<Drawable> {
                                    // Both callbacks return false so Glide still handles the
                                    // target itself. The postponed enter transition starts whether
                                    // the image loaded or failed, so a broken URL cannot hold it
                                    // back.
                                    override fun onLoadFailed(e: GlideException?, model: Any?, sddsImageTarget: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                        startPostponedTransition()
                                        return false
                                    }

                                    override fun onResourceReady(resource: Drawable?, model: Any?, sddsImageTarget: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                        startPostponedTransition()
                                        return false
                                    }
                                })
                    }
                    viewCache.append(position, slideLayout as View)
                    container.addView(slideLayout)
                    return slideLayout as View
                }
            } catch (e: InflateException) {
                // After an inflation failure, control reaches the fallback return below with no
                // page cached for this position.
                CrashReporter.getInstance().recordException(e as Throwable)
            }

        }
        // The fallback SlideLayout is created fresh and is not added to the container or cached.
        return view ?: SlideLayout(container.context)
    }

    /**
     * New images go after all existing media, so existing positions and cached pages keep their
     * indexes.
     */
    fun appendImages(imageLinks: List<String>?) {
        imageLinks?.forEach({ link ->
            medias.add(Media(link, "image"))

        })
        this.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return medias.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity works because instantiateItem returns the page view itself as the key object.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

    }

    fun startPostponedTransition() {
        try {
            // Exceptions from starting the transition are only printed, so a failing call does not
            // break image loading.
            this.activity?.supportStartPostponedEnterTransition()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
