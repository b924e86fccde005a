/*
 * Helpers for a home screen, in which category "-1" holds banners and brands. addHomeItems adds
 * items from other categories' responses into one list kept inside this object, so results build
 * up across calls. The offset helpers return -2 for a non-empty list and 0 for a null or empty
 * one, and isOverFiveItems checks a list size.
 */
package unnamed

import com.garlano.senmall.model.Banner
import com.garlano.senmall.model.BrandSenMall
import com.garlano.senmall.model.SenMallCategory
import com.garlano.senmall.model.SenMallHome
import com.garlano.senmall.model.SenMallHomeRes
import com.garlano.senmall.model.ShopInfo

object SenMallHelper {
    /**
     * Only addHomeItems writes to this list, and nothing shown here clears it.
     */
    private var homeItems: ArrayList<SenMallHome> = arrayListOf()

    /**
     * True only for category "-1" when it does have banners or brand
     * activities.
     */
    fun hasBannersOrBrands(senMallCategory: SenMallCategory?): Boolean {
        // orFalse turns a null category or ID into false.
        return senMallCategory?.id?.equals("-1").orFalse()
            && (senMallCategory?.banners?.isNotEmpty().orFalse() ||
            senMallCategory?.brands?.isNotEmpty().orFalse())
    }

    fun addHomeItems(senMallCategory: SenMallCategory?, senMallHomeRes: SenMallHomeRes?): Boolean {
        // Stays true when the category is "-1", the response is null or it has no item list.
        var isHomeItemNotEmpty = true
        if (!senMallCategory?.id?.equals("-1").orFalse() && senMallHomeRes != null) {
            senMallHomeRes.senMallHomes?.let {
                this.homeItems.addAll(it)
                // Checks the whole built-up list, so once any items have been added, later calls
                // return true even with an empty batch.
                isHomeItemNotEmpty = this.homeItems.isNotEmpty()
            }
        }
        return isHomeItemNotEmpty
    }

    @JvmStatic
    fun getBannerOffset(banners: List<Banner>?): Int {
        // For example, two banners give -2 and null or an empty list gives 0.
        return if (banners != null && banners.isNotEmpty().orFalse())
            -2
        else
            0
    }

    @JvmStatic
    fun getBrandOffset(brandSenMalls: List<BrandSenMall>?): Int {
        return if (brandSenMalls != null && brandSenMalls.isNotEmpty())
            -2
        else
            0
    }

    @JvmStatic
    fun getShopOffset(shopSenMall: List<ShopInfo>?): Int {
        return if (shopSenMall != null && shopSenMall.isNotEmpty().orFalse())
            -2
        else
            0
    }

    /**
     * Returns null for a null list; six items give true and five give false.
     */
    fun isOverFiveItems(dataSenMall: List<SenMallHome>?): Boolean? {
        return dataSenMall?.size?.let {
            it > 5
        }
    }

}
