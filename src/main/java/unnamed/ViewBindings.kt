/*
 * Static helpers that push lists into the adapters already attached to views, plus one that sets a
 * view's height.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garlano.senmall.model.Banner
import com.garlano.senmall.model.BrandSenMall
import com.garlano.senmall.model.ShopInfo

object ViewBindings {

    @JvmStatic
    fun bindBanners(viewPager: ViewPager, banners: List<Banner>?) {
        // The adapter must already be set and be of this type, or the cast throws; a null list
        // leaves the adapter's current data unchanged.
        val bannerAdapter = viewPager.adapter as SenMallBannerAdapter
        if (banners != null) {
            bannerAdapter.setBanners(banners)
        }
    }

    @JvmStatic
    fun bindBrands(recyclerView: RecyclerView, banners: List<BrandSenMall>?) {
        val brandAdapter = recyclerView.adapter as SenMallBrandAdapter
        if (banners != null) {
            brandAdapter.setBrands(banners)
        }
    }

    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        // Reassigning the params, rather than only changing them, requests a new layout so the new
        // height shows; the view must already have layout params.
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }


    @JvmStatic
    fun bindShops(recyclerView: RecyclerView, banners: List<ShopInfo>?) {
        val shopAdapter = recyclerView.adapter as SenMallProductAdapter
        if (banners != null) {
            shopAdapter.setShops(banners)
        }
    }
}
