package unnamed

import com.garlano.model.ProductDetail

/**
 * The product page's group-buy footer section that GroupBuyBottomController refreshes: it holds the
 * product shown and hands it to the footer's binding.
 */
class GroupBuyPresenter(val binding: ProductDetailGroupBuyFooterBinding?) :
    BaseProductViewController<ProductDetailGroupBuyFooterBinding?>(binding, true) {
    var productDetail: ProductDetail? = null
}
