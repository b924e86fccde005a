/*
 * Builds a horizontal brand list widget that starts in a loading state and fills in once brands
 * are fetched. Reading view sets up the header click and creates the list adapter, so it must be
 * read before onAction, whose success callback calls adapter.setBrands. onAction asks
 * BrandRepository for brands, and both callbacks first call showContent to stop the shimmer and
 * lift touch blocking. They then either set the title and brands or collapse the widget. Brand and
 * header clicks navigate only when the context is a BaseActivity.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlano.dc2widgetsdk.model.BrandData
import com.garlano.ui.base.BaseActivity
import kotlinx.android.synthetic.main.dc2_brandhome_widget.view.*

class BrandHomeWidget(val mContext: Context) : ViewActionListener {
    private val repository: BrandRepository = BrandRepository.instance
    private lateinit var adapter: BrandAdapter2
    private var mView: View =
        LayoutInflater.from(mContext).inflate(R.layout.dc2_brandhome_widget, null, false)
    private var brandData: BrandData? = null

    // Each read installs the touch blocker again and replaces the adapter with an empty one, so
    // reading it after data has loaded clears the shown brands.
    override val view: View get() {
        setupHeaderClick()
        setupRecyclerView()

        return mView
    }

    private fun showContent() {
        mView.rvBrandsDc2BrandHome.setOnTouchListener(null)
        mView.tvTitleDc2BrandHome.visibility = View.VISIBLE
        mView.tvViewAllDc2BrandHome.visibility = View.VISIBLE
        mView.vLoadingTitleDc2BrandHome.visibility = View.GONE
        mView.vLoadingViewAllDc2BrandHome.visibility = View.GONE
        mView.shimmerDc2BrandHome.hideShimmer()
    }

    private fun setupRecyclerView() {
        // swallow touches on the list until the content has loaded
        mView.rvBrandsDc2BrandHome.setOnTouchListener { v, event -> consumeTouch(v, event) }
        mView.rvBrandsDc2BrandHome.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapter = BrandAdapter2(emptyList()) {
            val brand = it
            val activity = (mContext as? BaseActivity)
            if (activity != null) {
                activity.navigator?.goToCategory(mContext, brand.url)
            }
        }

        mView.rvBrandsDc2BrandHome.adapter = adapter
    }

    private fun consumeTouch(v: View?, event: MotionEvent): Boolean {
        return true
    }

    override fun onAction() {
        repository.fetchBrands(fun(brandData: BrandData) {
            showContent()
            if (brandData.brandsList == null || brandData.brandsList.isEmpty()) {
                collapseView()
            } else {
                this.brandData = brandData
                mView.tvTitleDc2BrandHome.text = if (this.brandData!!.title.isNotEmpty()) {
                    brandData.title
                } else {
                    "Thương hiệu nổi bật"
                }

                this.brandData?.let { data ->
                    adapter.setBrands(data.brandsList)
                }

            }
        }, fun(throwable: Throwable) {
            showContent()
            collapseView()
        })
    }

    private fun collapseView() {
        // mView is inflated without a parent, so its layoutParams exist only after it has been
        // added to a container.
        mView.layoutParams.height = 0
    }

    private fun setupHeaderClick() {
        mView.lnlHeaderDc2BrandHome.setOnClickListener { onHeaderClick(it) }
    }

    private fun onHeaderClick(view: View?) {
        val activity = (mContext as? BaseActivity)
        if (activity != null) {
            // If no data has loaded, the header navigates with an empty url.
            activity.navigator?.goToCategory(mContext, brandData?.url ?: "")
        }
    }
}
