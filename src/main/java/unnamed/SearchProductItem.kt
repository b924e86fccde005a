/*
 * Holds one search product entry that Gson maps from JSON, with each property bound to its key
 * through SerializedName imported under the alias u68. Equality and hashing are written by hand
 * over all eleven properties, including private ones, so two items are equal only when every
 * mapped field matches. toString lists the same eleven properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName as u68

/**
 * Class SDCSearchProductsItem
 */
class SearchProductItem(
    /**
     * Tên
     */
    @u68("name")
    private val name: String,

    /**
     * Giá niêm yết
     */
    @u68("mrp")
    private val mrp: Long,

    /**
     * Id gian hàng
     */
    @u68("sellerId")
    private val sellerId: Long,

    /**
     * Mã SKU
     */
    @u68("skuId")
    private val skuId: Long,
    /**
     * Giá bán sản phẩm
     * return salePrice
     */
    @u68("salePrice")
    val salePrice: Long,
    /**
     * Đường dẫn sản phẩm
     * return productUrl
     */
    @u68("productUrl")
    val productUrl: String,
    @u68("uclid")
    private val uclid: String,
    /**
     * Thứ hạng
     */
    @u68("rank")
    private val rank: Number,
    /**
     * Đường dẫn đích
     * return destinationUrl
     */
    @u68("destinationUrl")
    val destinationUrl: String,
    /**
     * URL ảnh
     * return imageUrl
     */
    @u68("imageUrl")
    val imageUrl: String,
    /**
     * Điểm
     */
    @u68("score")
    private val score: Number
) {

    /**
     * rank and score are Number, compared with equals. A boxed Int 1 and a boxed Long 1 are
     * therefore not equal, so numbers parsed as different boxed types make otherwise identical
     * items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchProductItem) return false
        val item = other
        if (name != item.name) return false
        if (mrp != item.mrp) return false
        if (sellerId != item.sellerId) return false
        if (skuId != item.skuId) return false
        if (salePrice != item.salePrice) return false
        if (productUrl != item.productUrl) return false
        if (uclid != item.uclid) return false
        if (rank != item.rank) return false
        if (destinationUrl != item.destinationUrl) return false
        if (imageUrl != item.imageUrl) return false
        return if (score != item.score) false else true
    }

    /**
     * Folds the same eleven properties in declaration order with multiplier 31, so items that
     * equals treats as equal get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + mrp.hashCode()
        result = 31 * result + sellerId.hashCode()
        result = 31 * result + skuId.hashCode()
        result = 31 * result + salePrice.hashCode()
        result = 31 * result + productUrl.hashCode()
        result = 31 * result + uclid.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + destinationUrl.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + score.hashCode()
        return result
    }

    /**
     * The label printed is SDCSearchProductsItem rather than the class name, and private
     * properties appear in the output.
     */
    override fun toString(): String {
        return "SDCSearchProductsItem(name=$name, mrp=$mrp, sellerId=$sellerId, skuId=$skuId, salePrice=$salePrice, productUrl=$productUrl, uclid=$uclid, rank=$rank, destinationUrl=$destinationUrl, imageUrl=$imageUrl, score=$score)"
    }
}
