/*
 * Shows one rating in detail, with its size and colour attributes, attached images and a paged
 * list of replies, and lets the user post a reply. onCreateView inflates the binding, reads the
 * arguments, wires the composer's send button and calls setupViews. setupViews builds the
 * presenter and adapter, fills the attribute and image sections, attaches the endless-scroll
 * listener and starts the first loadRatings. The presenter answers through onDataReceived and
 * onError: a CommentRatingResponse refreshes the reply list, and a Comment is put at the top of
 * this list and also handed to the parent list fragment's adapter. page and loadingMore are shared
 * by the scroll listener, onDataReceived and onError, so a failed load-more can roll the page
 * back.
 */
package com.garlano.module.product2.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Attributes
import com.garlano.model.Comment
import com.garlano.model.ProductDetail
import com.garlano.model.Rating
import com.garlano.model.product.CommentRatingResponse
import com.garlano.model.product.ImageRatingMetaData
import com.garlano.sdds_component.sddsComponent.SddsComposerComment
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.SendoTextView
import android.util.Log
import androidx.databinding.DataBindingUtil
import unnamed.EndlessScrollListener
import unnamed.ImageLoader
import unnamed.KeyboardHelper
import unnamed.MainThreadExecutor
import unnamed.RatingBindingBase
import unnamed.RatingCommentAdapter
import unnamed.RatingPresenter
import android.text.TextUtils
import unnamed.StringUtils2 as TextChecks
import unnamed.UserSessionCache
import unnamed.ViewAnimations
import java.util.ArrayList

class DialogRatingDetailFragmentV2 : BaseFragment(), RatingPresenter.Callback {

    /**
     * Registered on the activity in onViewCreated for the filter below, then unregistered and set
     * to null in onDestroy; its onReceive body does nothing with the broadcast.
     */
    private var loginReceiver: LoginSuccessReceiver? = LoginSuccessReceiver()
    private val loginIntentFilter = IntentFilter("com.garlano.login.success")
    /**
     * Scratch list used only by addComment to build the adapter's next list.
     */
    private var comments: MutableList<Comment> = mutableListOf()
    private var ratingAdapter: RatingCommentAdapter? = null
    /**
     * 1-based page passed to fetchRatings; the scroll listener raises it before a load-more, and
     * onError lowers it again if that load fails.
     */
    private var page = 1
    /**
     * True only while a scroll-triggered load is in flight, so onError knows whether page has to
     * be rolled back.
     */
    private var loadingMore = false
    /**
     * Metadata from the last response: totalPage gates paging and totalCount drives the empty
     * state. It stays null until the first response, which keeps the scroll listener from paging.
     */
    private var imageRatingMetaData: ImageRatingMetaData? = null
    private var binding: RatingBindingBase? = null
    /**
     * These four lists are read in parallel by index when an image is tapped, so the other three
     * must be at least as long as commentRatings.
     */
    private var titleRatings: ArrayList<String> = arrayListOf()
    private var starRatings: ArrayList<String> = arrayListOf()
    private var timeRatings: ArrayList<String> = arrayListOf()
    private var commentRatings: ArrayList<String> = arrayListOf()
    private var rating: Rating? = null
    /**
     * Index of this rating in the parent fragment's adapter, where addComment inserts a posted
     * reply.
     */
    private var position: Int? = 0
    /**
     * Set directly by create and read again from the arguments, so it survives the fragment being
     * recreated from its arguments.
     */
    private var productId: Int? = 0
    private var presenter: RatingPresenter? = null
    private var showKeyboard: Boolean = false
    private var scrollListener: EndlessScrollListener? = null
    private var rootView: View? = null
    private var listRatingFragment: ProductDetailListRatingFragment? = null

    companion object {
        /**
         * The product id is set on the instance and also stored in a copy of the arguments, so it
         * is read back if the system recreates the fragment.
         */
        fun create(bundle: Bundle?, productId: Int): DialogRatingDetailFragmentV2 {
            val dialog = DialogRatingDetailFragmentV2()
            // The copy is written to, so the caller's bundle does not gain the product-id entry.
            val args = if (bundle != null) Bundle(bundle) else Bundle()
            args.putInt("RATING_PRODUCT_ID", productId)
            dialog.arguments = args
            dialog.productId = productId
            return dialog
        }
    }

    /**
     * The parent whose adapter also gets each posted reply; if this is never called, a posted
     * reply shows only in this fragment.
     */
    fun setListRatingFragment(fragment: ProductDetailListRatingFragment) {
        this.listRatingFragment = fragment
    }

    /**
     * Keeps the caller's list objects as they are, without copying them; they are read only when
     * an attached image is tapped.
     */
    fun setRatingLists(
            listTitleRating: ArrayList<String>, listStar: ArrayList<String>,
            listTimeRating: ArrayList<String>, listComment: ArrayList<String>
    ) {
        this.titleRatings = listTitleRating
        this.starRatings = listStar
        this.timeRatings = listTimeRating
        this.commentRatings = listComment

    }

    /**
     * Resets the presenter, adapter and paging state each time the view is built, then fills the
     * view and starts loading; it does nothing when rootView is null. The adapter and scroll
     * listener are attached before loadRatings so the first result and later scrolls have
     * somewhere to go.
     */
    private fun setupViews(rootView: View?) {
        if (rootView != null) {
            presenter = RatingPresenter().apply { callback = this@DialogRatingDetailFragmentV2 }
            ratingAdapter = RatingCommentAdapter(mutableListOf())
            page = 1
            imageRatingMetaData = null
            loadingMore = false
            val view = rootView.findViewById<View>(R.id.ratingParent)
            // A size attribute shows its text and the separator line; a colour attribute shows the
            // swatch.
            rating?.cartAttributes?.forEach {
                if (it.key == Attributes.sizeAttributeKey) {
                    val tvSize = view?.findViewById<TextView>(R.id.txtSize)
                    tvSize?.text = it.value
                    tvSize?.visibility = View.VISIBLE
                    view?.findViewById<View>(R.id.lineAttribute)?.visibility = View.VISIBLE
                }
                if (it.key == Attributes.colorAttributeKey) {
                    val imgColor = view?.findViewById<ImageView>(R.id.imgAtributeColor)
                    imgColor?.visibility = View.VISIBLE
                    try {
                        if (!TextChecks.isBlank(it.background)) {
                            // A background starting with "http" is loaded as an image; any other
                            // value is parsed as a colour into the swatch's GradientDrawable.
                            // Color.parseColor throws on a string it cannot parse, and the catch
                            // below leaves the swatch unchanged.
                            if (it.background?.startsWith("http") == true) {
                                ImageLoader.loadUrl(
                                        context ?: SendoApp.appContext, imgColor ?: ImageView(context),
                                        it.background
                                )
                            } else {
                                (imgColor?.background as? GradientDrawable)?.setColor(
                                        Color.parseColor(
                                                it.background ?: "#ffffff"
                                        )
                                )
                            }
                        }
                    } catch (ignore: Throwable) {
                        //No logs
                    }
                }
            }
            // The rating's comment text is passed as content so a tap can find the matching entry
            // in commentRatings.
            setImageList(rating?.attachment, view, rating?.ratingComment ?: "")
            val layoutManagerRating = SafeLinearLayoutManager(context)
            rootView.findViewById<RecyclerView>(R.id.rvRatingDetail)?.run {
                layoutManager = layoutManagerRating
            }
            rootView.findViewById<RecyclerView>(R.id.rvRatingDetail)?.adapter = ratingAdapter
            // The listener's own page argument is ignored; the fragment's page is compared with
            // totalPage instead. For example, with totalPage 3 and page 1, page becomes 2 and the
            // next page is requested; once page is 3, scrolling loads nothing more.
            scrollListener = object : EndlessScrollListener(layoutManagerRating) {
                override fun onLoadMore(page: Int) {
                    if (imageRatingMetaData != null) {
                        val currentPage = imageRatingMetaData?.totalPage ?: 0
                        if (currentPage > this@DialogRatingDetailFragmentV2.page) {
                            this@DialogRatingDetailFragmentV2.page++
                            loadingMore = true
                            loadRatings()
                        }
                    }
                }
            }
            rootView.findViewById<RecyclerView>(R.id.rvRatingDetail)?.addOnScrollListener(scrollListener!!)
            loadRatings()
            rootView.findViewById<SendoTextView>(R.id.tvPopUpCommentBackRating).setOnClickListener {
                KeyboardHelper.hideKeyboardIfAttached(this.view, this.activity)
                dismiss()
            }
            // When a logged-out user presses the composer, login is opened; returning false lets
            // the composer still handle the touch.
            rootView.findViewById<SddsComposerComment>(R.id.sddsComposerComment)?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && !UserSessionCache.isLoggedIn) {
                    (context as BaseActivity).goToLogin(null, null)
                }
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Shows the loading state and then asks the presenter for the current page, so callers change
     * page before calling; results come back through onDataReceived or onError.
     */
    fun loadRatings() {
        findViewCached(R.id.scrollView)?.visibility = View.VISIBLE
        (findViewCached(R.id.emptyStates) as SddsEmptyStates?)?.showLoading()

        presenter?.fetchRatings(page, productId, rating?.ratingID)
    }

    /**
     * With no "rating" entry, rating stays null and the attribute and image sections are left
     * empty. A missing position reads as 0, and a missing product id keeps the value set by
     * create.
     */
    private fun readArguments() {
        arguments?.let { bundle ->
            rating = bundle.getParcelable("rating")
            showKeyboard = bundle.getBoolean("IS_SHOWKEYBOARD")
            position = bundle.getInt("POSITION_RATING")
            productId = bundle.getInt("RATING_PRODUCT_ID", productId ?: 0)
        }
    }

    /**
     * Each image is shown in a newly inflated item added to lnListImage. The ivRating0 to
     * ivRating4 placeholders are looked up by resource name with getIdentifier, which gives 0 for
     * a name that does not exist.
     */
    private fun setImageList(imageList: List<String>?, view: View?, content: String) {
        if (!imageList.isNullOrEmpty()) {
            view?.findViewById<View>(R.id.listImage)?.visibility = View.VISIBLE
            // Hides all five placeholders first; the loop below shows one for each image index.
            for (index in 0 until 5) {
                val id = context?.resources?.getIdentifier("ivRating$index", "id", context?.packageName) ?: 0
                view?.findViewById<View>(id)?.visibility = View.GONE
            }
            val imageCount = imageList.size
            for (index in 0 until imageCount) {
                val imageRes = context?.resources?.getIdentifier("ivRating$index", "id", context?.packageName) ?: 0
                val productImage = view?.findViewById<View>(imageRes) as? SddsProductImageSquare60Fill
                productImage?.visibility = View.VISIBLE
                if (context != null) {
                    // Inflated without attaching so the click listener can be set first; the item
                    // is added to the list at the end of this block.
                    var layoutImage = LayoutInflater.from(context!!).inflate(
                            R.layout.item_rating_app, view?.findViewById<View>(R.id.lnListImage) as? LinearLayout,
                            false
                    ) as RelativeLayout

                    context?.let { mContext ->
                        ImageLoader.loadUrl(
                                mContext, layoutImage.findViewById<ImageView>(
                                R.id.imgRatingImageItem
                        ), imageList[index]
                        )
                    }
                    // Tapping an image hides the keyboard and opens ProductSlideShowActivity with
                    // request code 100, starting at this image and carrying the per-image rating
                    // text.
                    layoutImage.setOnClickListener {
                        KeyboardHelper.hideKeyboardIfAttached(this.view, this.activity)
                        val transitionName = "transitionName" + (-2003850880)
                        // The transition name is set only on API 23 and up, which is the only path
                        // below that uses a shared-element transition.
                        if (Build.VERSION.SDK_INT >= 23) {
                            layoutImage.findViewById<ImageView>(R.id.imgRatingImageItem).transitionName = transitionName
                        }
                        // Only images is assigned on this new ProductDetail; the other fields read
                        // below keep whatever ProductDetail() starts with, so the bundle gets the
                        // "" and 0 fallbacks where those are used.
                        val productDetail = ProductDetail()
                        productDetail.images = imageList as? MutableList<String>
                        val titleList = ArrayList<String>()
                        val starList = ArrayList<String>()
                        val timeList = ArrayList<String>()
                        val commentList = ArrayList<String>()
                        // Repeat the details of the first matching rating once per image
                        for (i in 0 until commentRatings.size) {
                            // Example: with 3 images, content "nice" and commentRatings ["good",
                            // "nice fit"], index 1 matches, so each list gets 3 copies of index
                            // 1's entries. An empty content matches index 0, because every string
                            // contains "". If nothing matches, all four lists stay empty.
                            if (commentRatings[i].contains(content)) {
                                for (j in 0 until imageCount) {
                                    titleList.add(titleRatings[i])
                                    starList.add(starRatings[i])
                                    commentList.add(commentRatings[i])
                                    timeList.add(timeRatings[i])
                                }
                                break
                            }
                        }
                        val baseActivity = context as? BaseStartActivity
                        val imageView: ImageView? = layoutImage.findViewById(R.id.imgRatingImageItem)
                        val catPath = productDetail.catPath
                        val userNames = arrayListOf(rating?.ratingUserName)
                        // The click throws when the hosting context is not a BaseStartActivity.
                        if (baseActivity == null) {
                            throw IllegalArgumentException("activity is not null!")
                        }
                        val intent = Intent(baseActivity, ProductSlideShowActivity::class.java)
                        val bundle = Bundle()
                        if (!TextUtils.isEmpty(productDetail.skuUser)) {
                            bundle.putString("SKU_USER_KEY", productDetail.skuUser)
                        }
                        bundle.putString("SHOP_INFO_KEY", productDetail.shopInfo?.titleShop)
                        bundle.putInt("PRODUCT_ID", 0)
                        bundle.putString("CAT_PATH", catPath ?: "")
                        bundle.putInt("SHOP_CERTIFIED", productDetail.shopInfo?.is_certified ?: 0)
                        if (!productDetail.images.isNullOrEmpty()) {
                            bundle.putStringArrayList("IMAGE_PRODUCT_KEY", productDetail.images as ArrayList<String>?)
                        }
                        if (!TextUtils.isEmpty(productDetail.name)) {
                            bundle.putString("PRODUCT_NAME_KEY", productDetail.name)
                        }
                        if (!productDetail.videos.isNullOrEmpty()) {
                            bundle.putParcelableArrayList("VIDEO_PRODUCT_KEY", productDetail.videos as ArrayList<out Parcelable>?)
                        }
                        bundle.putStringArrayList("RATING_COMMENT", commentList)
                        bundle.putStringArrayList("RATING_USER_NAME", userNames)
                        bundle.putStringArrayList("TITLE_RATING", titleList)
                        bundle.putStringArrayList("TIME_RATING", timeList)
                        bundle.putStringArrayList("STAR_RATING", starList)
                        // Tells the slideshow to open on the tapped image.
                        bundle.putInt("CURRENT_POSITION_KEY", index)
                        intent.putExtra("bundle", bundle)
                        Log.d("devuser", bundle.toString())
                        // On API 23 and up the slideshow opens with a shared-element scene
                        // transition from the tapped image; below that it opens normally and then
                        // plays a slide-left animation.
                        if (Build.VERSION.SDK_INT >= 23 && imageView != null) {
                            val sharedName = if (Build.VERSION.SDK_INT >= 21) imageView.transitionName else null
                            val transition: String? = if (!TextUtils.isEmpty(sharedName)) sharedName else ""
                            intent.putExtra("KEY_CHANGE_IMAGE_TRANS", transition)
                            val options = if (transition != null) {
                                ActivityOptionsCompat.makeSceneTransitionAnimation(baseActivity, imageView, transition)
                            } else {
                                null
                            }
                            baseActivity.startActivityForResult(intent, 100, options?.toBundle())
                        } else {
                            baseActivity.startActivityForResult(intent, 100)
                            ViewAnimations.slideLeftTransition(baseActivity)
                        }
                    }

                    val listImage = view?.findViewById<View>(R.id.lnListImage) as? LinearLayout
                    listImage?.addView(layoutImage)
                }
            }
        } else {
            view?.findViewById<View>(R.id.listImage)?.visibility = View.GONE
        }
    }

    /**
     * Called from onViewCreated when the arguments asked for the keyboard.
     */
    private fun focusCommentInput() {
        KeyboardHelper.showKeyboard(view, activity)
        (findViewCached(R.id.sddsComposerComment) as SddsComposerComment?)?.requestFocus()
    }

    /**
     * First clears the loading state for any result, then acts on the result's type; results of
     * other types only clear the loading state.
     */
    override fun onDataReceived(result: Any?) {
        findViewCached(R.id.scrollView)?.visibility = View.GONE
        (findViewCached(R.id.emptyStates) as SddsEmptyStates?)?.hideContent()
        when (result) {
            is CommentRatingResponse -> {
                loadingMore = false
                imageRatingMetaData = result.metaData
                binding?.metaData = imageRatingMetaData
                // The adapter receives the page number with the new data and metadata.
                ratingAdapter?.updateComments(
                        currentPage = page, mComments = result.data,
                        metaData = imageRatingMetaData
                )

                val totalComment = imageRatingMetaData?.totalCount
                // The empty state is shown only when metadata exists and totalCount is exactly 0;
                // a null totalCount shows nothing.
                if (imageRatingMetaData != null && totalComment == 0) {
                    findViewCached(R.id.scrollView)?.visibility = View.VISIBLE
                    (findViewCached(R.id.emptyStates) as SddsEmptyStates?)?.let { emptyStates ->
                        val title = context?.resources?.getString(R.string.product_detail_no_rating)
                        val description = context?.resources?.getString(R.string.product_detail_no_rating1)
                        val icon = R.drawable.ic_sdds_empty_sub_comment
                        emptyStates.showEmptyState(title, description, icon)
                    }
                }

            }
            is Comment -> {
                addComment(result)
            }
        }
    }

    /**
     * Example: if loading page 2 fails, page goes back to 1 and the next scroll requests page 2
     * again. A failed first load leaves page unchanged.
     */
    override fun onError(error: String?) {
        if (loadingMore) {
            page--
            loadingMore = false
        }
        findViewCached(R.id.scrollView)?.visibility = View.GONE
        (findViewCached(R.id.emptyStates) as SddsEmptyStates?)?.hideContent()
    }

    /**
     * Handles a reply the presenter confirms as posted: it goes into the parent adapter at
     * position, the count and binding are updated, and the local list is rebuilt with the reply
     * first. Clearing and unfocusing the composer happens only when the adapter has a comment
     * list.
     */
    private fun addComment(result: Comment) {
        listRatingFragment?.ratingAdapter?.addSubRating(ratingPos = position ?: 0, subRating = result)
        // Stays null when totalCount is null, because the safe call then skips plus.
        imageRatingMetaData?.totalCount = imageRatingMetaData?.totalCount?.plus(1)
        binding?.metaData = imageRatingMetaData
        if (ratingAdapter?.comments != null) {
            comments.clear()
            comments.addAll(ratingAdapter?.comments!!)
            comments.add(0, result)
            ratingAdapter?.updateComments(page, comments, imageRatingMetaData)
            rootView?.findViewById<SddsComposerComment>(R.id.sddsComposerComment)?.setText("")
            rootView?.findViewById<SddsComposerComment>(R.id.sddsComposerComment)
                    ?.setFocus(false)
            KeyboardHelper.hideKeyboardIfAttached(this.view, this.activity)
        }
    }

    /**
     * readArguments must run before binding.rating is set and before setupViews, since both read
     * rating.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setNavigationState(4, true)
        setToolbarLabel(context?.resources?.getString(R.string.product_detail_title_back_new))
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.product_detail_rating_info_fragment,
                container, false
        ) as RatingBindingBase?
        rootView = binding?.root
        readArguments()
        binding?.rating = rating

        rootView?.findViewById<SddsComposerComment>(R.id.sddsComposerComment)?.setIOnClick(object :
                SddsComposerComment.ClickCallback {
            override fun onClick() {
                val commentValue = rootView?.findViewById<SddsComposerComment>(R.id.sddsComposerComment)?.getTextEdittext()?.length ?: 0
                // Accepts 5 to 1000 characters inclusive; for example, 4 characters shows the
                // too-short toast and 1001 shows the too-long toast. A successful send comes back
                // as a Comment in onDataReceived.
                if (commentValue in 5..1000) {
                    presenter?.sendComment(
                            rootView?.findViewById<SddsComposerComment>(R.id.sddsComposerComment)
                                    ?.getTextEdittext(), productId, rating?.ratingID
                    )
                    KeyboardHelper.hideKeyboardIfAttached(this@DialogRatingDetailFragmentV2.view, this@DialogRatingDetailFragmentV2.activity)

                } else if ((rootView?.findViewById<SddsComposerComment>(R.id.sddsComposerComment)?.getTextEdittext()?.length ?: 0) < 5) {
                    // Under 5 charecter
                    Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.product_detail_comment_notify),
                            Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Over 1000 charecter
                    Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.product_detail_comment_notify_1000),
                            Toast.LENGTH_SHORT
                    ).show()
                }

            }
        })

        setupViews(rootView)
        return rootView
    }


    /**
     * unregisterReceiver throws if the receiver was never registered; that exception is swallowed
     * and the field is still cleared.
     */
    override fun onDestroy() {
        try {
            activity?.unregisterReceiver(loginReceiver)
        } catch (ignore: Exception) {
        } finally {
            loginReceiver = null
        }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        (context as? BaseUIActivity)?.toggleAppBarVisibility(true)
    }

    /**
     * Registration and the keyboard request share one try, so if registration throws, the keyboard
     * is not shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                activity?.registerReceiver(loginReceiver, loginIntentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                activity?.registerReceiver(loginReceiver, loginIntentFilter)
            }
            if (showKeyboard) {
                focusCommentInput()
            }
        } catch (ignored: Exception) {

        }
    }

    private inner class LoginSuccessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * Runs on the main thread and pops only when the back stack has at least one entry; any
     * exception from popBackStack is swallowed.
     */
    fun dismiss() {
        MainThreadExecutor.post {
            if ((fragmentManager?.backStackEntryCount ?: 0) >= 1) {
                try {
                    fragmentManager?.popBackStack()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Loading feedback is already shown by loadRatings.
     */
    override fun onLoading() {

    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clearing here stops views from the destroyed layout being returned once the view is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * A lookup that finds nothing returns null from this function before getOrPut stores anything,
     * so only views that were found are cached and missing ones are looked up again. During
     * onCreateView the fragment's view is still null, so calls made then, such as the first
     * loadRatings, find and cache nothing.
     */
    fun findViewCached(resId: Int): View? {
            return viewCache.getOrPut(resId) {
                view?.findViewById<View>(resId) ?: return null
            }
    }
}
