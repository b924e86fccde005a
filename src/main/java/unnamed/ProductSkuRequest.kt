/*
 * A PRODUCT request placed at "bottom"; setSkuIds stores a non-empty id list under sku_ids[] and
 * sets the flag, while null or empty clears both.
 */
package unnamed

class ProductSkuRequest : SdkInput() {

    init {
        type = "PRODUCT"
        position = "bottom"
    }

    fun setSkuIds(skuIds: ArrayList<String>?) {
        if (skuIds != null && skuIds.size > 0) {
            params["sku_ids[]"] = skuIds.toTypedArray()
            this.skuIdsEnabled = true
            return
        }
        this.skuIdsEnabled = false
        params.remove("sku_ids[]")

    }


}
