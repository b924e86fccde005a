package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The grid of a product's customer rating images: it builds the scrolling grid, takes the first
 * page of images and appends later pages; scrolling near the end asks for the next page.
 */
class ImageRatingAdapter(private val listener: GalleryImageAdapter.OnItemClickListener) {

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var imageUrls: MutableList<String> = mutableListOf()
    private var adapter: GalleryImageAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var sharedList = false

    fun setItems(items: MutableList<String>) {
        imageUrls = items
        sharedList = true
        adapter = GalleryImageAdapter(imageUrls, listener)
        recyclerView?.adapter = adapter
    }

    /**
     * The list handed to setItems is shared with the caller, who adds a new page to it before
     * calling this; without such a list the page is added here.
     */
    fun addItems(items: List<String>) {
        if (!sharedList) {
            imageUrls.addAll(items)
        }
        adapter?.notifyDataSetChanged()
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?, context: Context?, loadMoreListener: OnLoadMoreListener): View {
        val recyclerView = RecyclerView(context ?: inflater.context)
        this.recyclerView = recyclerView
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.setBackgroundColor(Color.WHITE)
        val layoutManager = GridLayoutManager(recyclerView.context, GalleryImageAdapter.SPAN_COUNT)
        recyclerView.layoutManager = layoutManager
        if (adapter == null) {
            adapter = GalleryImageAdapter(imageUrls, listener)
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : EndlessScrollListener2(layoutManager) {
            override fun loadMore(page: Int) {
                loadMoreListener.onLoadMore()
            }
        })
        return recyclerView
    }
}
