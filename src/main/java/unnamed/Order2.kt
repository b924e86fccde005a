package unnamed

class Order2 {
    /**
     * Keys in the annotations are the serialized field names and must match the payload exactly,
     * including case.
     */
    @u68("Order_id")
    var orderId = ""
        private set
    @u68("Increment_id")
    var incrementId = ""
        private set
    @u68("Merchant_external_id")
    private var merchantExternalId = ""
    @u68("Fpt_id")
    private var fptId = ""

    @u68("Created_at")
    var createdAt = ""
        private set
    @u68("Merchant_info")
    var merchantInfo  = ShopInfo3()
        private set

    @u68("Product")
    var products: List<Product2> = ArrayList()
        private set
    @u68("is_follow_shop")
    var isFollowShop: Boolean? = false
        private set
}
