/*
 * Shows one rating with its replies and lets the user post a new reply. setRatingData must be
 * called before onActivityCreated, because updateUi reads ratingItems[0] and builds the adapter
 * over that one-item list. Replies load page by page into that item's subComments: the first page
 * replaces the list, and later pages are appended when the list is scrolled to its bottom.
 * isLoading and isLastPage stop overlapping or pointless requests. A successful post puts a
 * locally built reply at the top, raises the count, clears the input and tells the host activity
 * to reload.
 */
package com.garlano.rating_order.presentation.ui.list_detail_rating.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.R
import com.garlano.rating_order.data.model.RequestSubComment
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.rating_order.presentation.ui.list_detail_rating.activity.ListDetailRatingActivity
import com.garlano.sdds_component.sddsComponent.SddsEditText
import java.util.Calendar
import unnamed.ApiClient
import unnamed.CommentsResponse
import unnamed.DataResponse3
import unnamed.SubCommentItem
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.RatingAdapter
import unnamed.RatingItem
import unnamed.ImageLoader
import unnamed.AppHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ToastFactory

class SubCommentFragment:Fragment() {
    private lateinit var rootView:View
    private lateinit var adapter: RatingAdapter
    private var ratingId=""
    /**
     * Holds the single rating shown here; the code only ever reads index 0.
     */
    private var ratingItems=mutableListOf<RatingItem>()
    private var productId=""
    /**
     * The page number starts at 1 and goes up only after a successful response.
     */
    private var page=1
    private var pageSize=10
    /**
     * Stays true while a page request is in flight, so scroll events that fire during the request
     * start no second request.
     */
    private var isLoading=false
    /**
     * Becomes true after the first empty page; from then on loadSubComments returns at once.
     */
    private var isLastPage=false
    /**
     * Used only for posting replies; loadSubComments creates its own service from
     * ApiClient.getClient().
     */
    private val ratingService by lazy { ApiClient.create(RatingOrderService::class.java) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView= inflater.inflate(R.layout.fragment_sub_comment, container,false)
        return rootView
    }
    private fun updateUi(){
        context?.let { context->
            ImageLoader.load(context,rootView.findViewById(R.id.ivBack),R.drawable.ic_24_arrow_back)
        }
        initRecyclerView()
        // Throws IndexOutOfBoundsException if setRatingData was not called first. The empty-state
        // view depends only on replies already present in the passed item, before any page loads.
        if(ratingItems[0].comment.subComments.size==0){
            rootView.findViewById<LinearLayout>(R.id.lnNoSubComment).visibility=View.VISIBLE
        }else{
            rootView.findViewById<LinearLayout>(R.id.lnNoSubComment).visibility=View.GONE
        }
        // hasReply on the rating decides whether the reply input row is shown at all.
        if(ratingItems[0].comment.hasReply){
            rootView.findViewById<RelativeLayout>(R.id.rlSend).visibility=View.VISIBLE
        }else{
            rootView.findViewById<RelativeLayout>(R.id.rlSend).visibility=View.GONE
        }
        // Requests page 1; the scroll listener is attached only after that page succeeds.
        loadSubComments()
    }
    private fun initRecyclerView(){
        rootView.findViewById<RecyclerView>(R.id.rvSubComment).layoutManager=LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter shows the one rating row in sub-comment mode with replying to the root
        // turned off, so every reply is drawn inside row 0.
        adapter= RatingAdapter(ratingItems,requireContext())
        adapter.subCommentMode = true
        adapter.replyRootEnabled = false
        rootView.findViewById<RecyclerView>(R.id.rvSubComment).adapter=adapter
    }
    private fun initListeners(){
        rootView.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
        rootView.findViewById<SddsEditText>(R.id.edText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                // The send button is active only for comments of at least 5 non-blank characters
                if(editable.toString().trim().length>=5){
                    rootView.findViewById<ImageView>(R.id.ivSend).isEnabled = true
                    ImageLoader.load(requireContext(),rootView.findViewById(R.id.ivSend), R.drawable.ic_sdds_send_active_24)
                }else{
                    rootView.findViewById<ImageView>(R.id.ivSend).isEnabled = false
                    ImageLoader.load(requireContext(),rootView.findViewById(R.id.ivSend), R.drawable.ic_sdds_send_24)
                }
            }
        })
        rootView.findViewById<ImageView>(R.id.ivSend).setOnClickListener{
            val content= RequestSubComment()
            // Reads the text at tap time. The send button is enabled only at 5 or more trimmed
            // characters, but this handler does not check the length itself.
            content.comment=requireView().findViewById<SddsEditText>(R.id.edText).text.toString()
            // Replies are posted against the commentId of the shown rating, not against ratingId.
            val url= AppHelper.getRatingCommentUrl(AppHelper.getEnvironment(),ratingItems[0].comment.commentId)
            ratingService.addSubCommentRating(url, content)
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<DataResponse3> {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        activity?.let { ToastFactory.makeToast(it,"Có lỗi xảy ra. Vui lòng thử lại", 16).show() }
                    }
                    override fun onNext(result: DataResponse3) {
                        val respone=result.data
                        // A null data block or missing fields become empty strings, so the local
                        // item is still built.
                        val id=respone?.getId() ?: ""
                        val fullName=respone?.getFullName() ?: ""
                        // Reads the input again when the response arrives; it is cleared only
                        // further down.
                        val comment=view?.findViewById<SddsEditText>(R.id.edText)?.text.toString()
                        // Integer division turns milliseconds into whole seconds, e.g. 5250 ms
                        // becomes 5.
                        var time= Calendar.getInstance().timeInMillis/1000
                        val comment1= SubCommentItem(fullName,comment,time.toString(), id = id)
                        adapter.itemList[0].comment.subComments.add(0,comment1)
                        // The count is kept as a string, so "3" becomes "4"; a value that is not a
                        // number throws NumberFormatException here.
                        adapter.itemList[0].comment.subCommentCount = (adapter.itemList[0].comment.subCommentCount.toInt()+1).toString()
                        // Replies live inside row 0, so redrawing that one row shows the new
                        // reply.
                        adapter.notifyItemChanged(0)
                        val ratingOrderActivity=activity as? ListDetailRatingActivity
                        ratingOrderActivity?.hideLoading()
                        view?.findViewById<SddsEditText>(R.id.edText)?.setText("")
                        rootView.findViewById<LinearLayout>(R.id.lnNoSubComment)?.visibility=View.GONE
                        (activity as? ListDetailRatingActivity)?.setShouldReload(true)
                    }
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onComplete() {
                    }
                })
        }

    }
    private fun loadSubComments(){
        // Skips the call while a request is running or after the last page has been reached.
        if(isLoading || isLastPage) return
        isLoading=true
        ApiClient.getClient().create(RatingOrderService::class.java)
            .getSubCommentRating(AppHelper.getRatingCommentPageUrl(AppHelper.getEnvironment(),ratingId,page.toString(),pageSize.toString()))

            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<CommentsResponse> {
                override fun onNext(result: CommentsResponse) {
                    val listComments= mutableListOf<SubCommentItem>()
                    val items=result.getData()?.getList()
                    if(items!=null){
                        for(item in items){
                            listComments.add(
                                SubCommentItem(item.getFullName().toString(),item.getComment().toString(),item.getTime().toString(), id = item.getId().toString())
                            )
                        }
                    }
                    // Page 1 replaces whatever replies the passed item already held, and the
                    // scroll listener is attached only here.
                    if(page==1){
                        adapter.itemList[0].comment.subComments = listComments
                        adapter.notifyDataSetChanged()
                        addScrollListener()
                    }else{
                        // Later pages are appended in server order, and row 0 is redrawn after
                        // each appended item.
                        for(item in listComments){
                            adapter.itemList[0].comment.subComments.add(item)
                            adapter.notifyItemChanged(0)
                        }
                    }
                    // The page advances even when the response is empty; that empty response marks
                    // the end, so no more pages are requested.
                    page++
                    if(listComments.isEmpty()){
                        isLastPage=true
                    }
                    isLoading=false
                }
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // On failure the page number stays the same, so the next scroll to the bottom
                    // asks for the same page again.
                    isLoading=false
                }
                override fun onSubscribe(d: Disposable) {
                }
                override fun onComplete() {
                }
            })
    }

    /**
     * Each call appends to ratingItems, so only the first call decides which rating is shown. Call
     * it before the fragment's activity is created.
     */
    fun setRatingData(data:RatingItem, productID:String, ratingID:String){
        this.ratingItems.add(data)
        this.productId=productID
        this.ratingId=ratingID
    }
    private fun addScrollListener(){
        rootView.findViewById<RecyclerView>(R.id.rvSubComment).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(1) is false when the list cannot move further down, including
            // when all items already fit on screen.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list reaches its bottom
                if (!recyclerView.canScrollVertically(1)) {
                    loadSubComments()
                }
            }
        })
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view already exists here. The UI is set up before the listeners because the send
        // handler uses the adapter that updateUi creates.
        updateUi()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
