/*
 * Drives a shop screen. It loads the shop's detail by path and then a products page into a
 * ShopInfoFragment, pages category products into a listing fragment, and reads or toggles whether
 * the logged-in user follows the shop. Every request reports back through a SendoObserver. Detail
 * and product failures still call showShopInfo, like and unlike failures show a toast, and the
 * rest only print the stack trace. The following flag is shared: checkFollowStatus sets it from
 * the server and toggleLike picks like or unlike from it, so checkFollowStatus should run first.
 * currentPage is shared too: loadProducts advances it and loadShopProducts reads it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import com.garlano.R
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.common.dataservice.proxy.ShopService
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.model.ProductListRes
import com.garlano.model.ShopInfoDetail
import com.garlano.model.ShopProductListRes
import com.garlano.module.shop.view.ShopInfoFragment
import com.garlano.module.shop.view.ShopInfoListingCategoryFragment
import com.garlano.ui.base.BaseUIActivity
import com.garlano.user.view.FavouriteShopFragment

class ShopFollowController() {
    /**
     * Used for toasts. When the user is logged out it is also cast to BaseUIActivity to open
     * login, so it must be set through the secondary constructor or assigned directly.
     */
    var context: Context? = null
    /**
     * Stays false until checkFollowStatus or a confirmed like or unlike reply updates it.
     */
    var following: Boolean = false
    /**
     * The no-argument constructor leaves a new ShopInfoFragment here. The secondary constructor
     * replaces it, possibly with null.
     */
    var fragment: ShopInfoFragment? = ShopInfoFragment()

    /**
     * The page that loadProducts sends along. It starts at AppConfig2's pageStart and grows by one
     * after each non-empty page.
     */
    var currentPage: Int = AppConfig2.instance.pageStart
    var firstPage: Int = 1

    constructor(fragment: ShopInfoFragment?, context: Context?) : this() {
        this.fragment = fragment
        this.context = context
    }

    /**
     * Runs only for a logged-in session. A reply of exactly "1" means followed and any other
     * string means not followed, and the adapter's favorite state is set to match.
     */
    fun checkFollowStatus(shopInfoDetail: ShopInfoDetail, shopInfoAdapter: ShopInfoAdapter) {
        if (UserSessionCache.isLoggedIn()) {
            UserService.getInstance().checkLikeShop(shopId = shopInfoDetail.shopId ?: 0,
                observer = object : SendoObserver<String>() {
                    override fun onNext(s: String) {
                        following = ("1" == s)
                        shopInfoAdapter.setFavoriteState(following)
                    }

                    override fun onError(e: Throwable) {
                        // On failure, following keeps its old value and the adapter is not
                        // touched.
                        e.printStackTrace()
                    }
                })
        }

    }

    /**
     * Requests one page of category products. It passes both the page argument and the
     * controller's currentPage, and takes the limit from AppConfig2's timeoutSeconds value.
     */
    fun loadProducts(
        page: Int, catPath: String, sortType: String,
        fragment: ShopInfoListingCategoryFragment?, isPromotion: Boolean,
        isEvent: String = ""
    ) {
        // Hides the empty view before the request, so an earlier empty state does not stay up
        // while loading.
        fragment?.showEmptyView(false)
        ProductService.instance.categoryProductList()
            .setPage(page).setCurrentPage(currentPage).setLimit(AppConfig2.instance.timeoutSeconds)
            .setCategoryPath(catPath).setSortType(sortType).setPromotion(isPromotion).setEvent(isEvent)
            .execute(object : SendoObserver<HttpResponseWrapper<ProductListRes>>() {
                override fun onNext(res: HttpResponseWrapper<ProductListRes>) {
                    val response: ProductListRes? = res.body()
                    val productCount = response?.productList?.size ?: 0
                    // With at least one product, a currentPage above 1 appends to the list and any
                    // other value replaces it, and then currentPage advances. For example, at
                    // currentPage 1 ten products call setProducts and move it to 2, and the next
                    // ten call addProducts and move it to 3. An empty reply on any page other than
                    // pageStart changes nothing, so paging stops advancing.
                    if (productCount >= 1) {
                        if (currentPage > 1) {
                            fragment?.addProducts(response?.productList ?: ArrayList())
                        } else {
                            fragment?.setProducts(response?.productList ?: ArrayList())
                        }
                        currentPage++
                        fragment?.showEmptyView(false)
                    } else if (currentPage == AppConfig2.instance.pageStart) {
                        // Reached only with zero products on the start page, so the fragment shows
                        // its empty view.
                        if (response?.productList.isNullOrEmpty() || response?.productList?.size == 1) {
                            fragment?.showEmptyView(true)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // On error, currentPage is unchanged, so the next call asks for the same page
                    // again.
                    e.printStackTrace()
                }
            })

    }

    /**
     * The shop's details by its path, then its first products page with them; a failed detail
     * request shows no shop.
     */
    fun loadShopInfo(shopPath: String, sortType: String?, isPromotion: Boolean?) {
        ShopService.instance.fetchShopInfoDetailByPath(object : SendoObserver<ShopInfoDetail>() {
            override fun onNext(res: ShopInfoDetail) {
                // Products load only after the detail arrives, because the product request needs
                // the shop URL and id from it. sortType and isPromotion pass through unchanged.
                loadShopProducts(res, sortType, isPromotion)
            }

            override fun onError(e: Throwable) {
                fragment?.showShopInfo(null, null)
                e.printStackTrace()
            }
        }, shopPath)
    }

    fun loadShopProducts(
        shopInfoDetail: ShopInfoDetail?,
        sortType: String?, isPromotion: Boolean?,
        isEvent: String = ""
    ) {
        // A null URL, or one of 5 characters or fewer, makes no request and never calls
        // showShopInfo, so the fragment gets no callback at all.
        val urlLength = (shopInfoDetail?.shopUrl?.length ?: 0)
        if (urlLength > 5) {
            // Path after the first five characters of the shop URL
            val webPath = shopInfoDetail?.shopUrl?.substring(5)
            // Requests page currentPage with size AppConfig2.CountConfig.maxCountA, and a null
            // isPromotion is sent as false. The shop id goes to withAdminId as text, which is
            // "null" when the detail or its id is null.
            ShopService.instance.getProductBuilder()
                .withShopUrl(webPath)
                .withPage(currentPage).withSize(AppConfig2.CountConfig.maxCountA)
                .withSortType(sortType).withPromotion(isPromotion ?: false)
                .withIsEvent(isEvent).withAdminId((shopInfoDetail?.shopId).toString())
                .fetch(object : SendoObserver<ShopProductListRes>() {
                    override fun onNext(res: ShopProductListRes) {
                        fragment?.showShopInfo(shopInfoDetail, res.productList)
                    }

                    // A product failure still shows the shop, with a null product list.
                    override fun onError(e: Throwable) {
                        fragment?.showShopInfo(shopInfoDetail, null)
                        e.printStackTrace()
                    }
                })
        }
    }


    /**
     * Chooses like or unlike from the local following flag rather than asking the server. The
     * flag, the adapter and favorite_total change only after the server confirms.
     */
    fun toggleLike(shopInfoDetail: ShopInfoDetail?, shopInfoAdapter: ShopInfoAdapter?) {
        if (UserSessionCache.isLoggedIn()) {

            if (following) {
                UserService.getInstance().unlikeShop(shopId = shopInfoDetail?.shopId ?: 0,
                    observer = object : SendoObserver<String>() {
                        override fun onNext(strings: String) {
                            following = false
                            shopInfoAdapter?.setFavoriteState(following)
                            // A present count drops by one (6 becomes 5). A null count stays null
                            // through the safe calls.
                            shopInfoDetail?.favorite_total = shopInfoDetail?.favorite_total?.minus(
                                1
                            )
                            // Sets FavouriteShopFragment's refresh flag after the change succeeds.
                            FavouriteShopFragment.setShouldRefresh(
                                true
                            )
                        }

                        // A failed unlike changes nothing and only shows a short toast with the
                        // post-failure message.
                        override fun onError(e: Throwable) {
                            Toast.makeText(
                                context,
                                R.string.post_fail_message, Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    })
            } else {
                UserService.getInstance().likeShop(shopId = shopInfoDetail?.shopId ?: 0,
                    observer = object : SendoObserver<String>() {
                        override fun onNext(strings: String) {
                            following = true
                            shopInfoAdapter?.setFavoriteState(following)
                            // The count goes up whenever it is present; a missing count stays as it
                            // is. Example: 5 becomes 6, 0 becomes 1.
                            if (shopInfoDetail?.favorite_total != null) {
                                shopInfoDetail?.favorite_total = shopInfoDetail?.favorite_total?.plus(
                                    1
                                )
                            }
                            FavouriteShopFragment.setShouldRefresh(
                                true
                            )
                        }

                        // A failed like leaves following, the adapter and the count as they were,
                        // and only shows the toast.
                        override fun onError(e: Throwable) {
                            Toast.makeText(
                                context,
                                R.string.post_fail_message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            }
        } else {

            // When logged out, no request is sent. Instead, login opens with the LIKE_SHOP_INFO
            // deep-link action and from_page and from_block values in a bundle. context must be a
            // non-null BaseUIActivity here, or the cast throws.
            val bd = Bundle()
            bd.putString(
                "from_page",
                "product_detail"
            )
            bd.putString(
                "from_block",
                "like_unlike_shop"
            )
            (context as BaseUIActivity).openLogin(
                AppConfig2.DeepLinkAction.LIKE_SHOP_INFO,
                bd
            )
        }
    }


}
