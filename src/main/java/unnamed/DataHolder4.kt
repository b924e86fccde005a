/*
 * Gson model whose "data" key fills a ShopItemsHolder, which starts out empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataHolder4 {

    @SerializedName("data")
    val data = ShopItemsHolder()

}
