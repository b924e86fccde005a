/*
 * Gson model of the cart listing, nested as data, shop_items, groups and items. Every level is
 * nullable and stays null when its key is absent, so a reader must null-check each level before
 * reaching a product.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A cart listing: its shops, each shop's groups, and each group's products. */
class CartShopListResponse {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("shop_items")
        var shopItems: List<ShopItem>? = null
    }

    class ShopItem {
        @SerializedName("groups")
        var groups: List<Group>? = null
    }

    class Group {
        @SerializedName("items")
        var items: List<Product>? = null
    }

    class Product {
        @SerializedName("product_id")
        var productId: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("image")
        var imageUrl: String? = null

        @SerializedName("price")
        var price: Long? = null
    }
}
