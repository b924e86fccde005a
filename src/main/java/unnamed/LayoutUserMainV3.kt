/*
 * A mutable holder that pairs an integer type with one item of each section kind, and each item
 * defaults to a new, empty instance.
 */
package unnamed

data class LayoutUserMainV3(
    var type:Int = 0,
    var itemUserLogin : UserLoginItem = UserLoginItem(),
    var itemOrders:OrdersItem = OrdersItem(),
    var itemMyVoucher: MyVoucherItem = MyVoucherItem(),
    var itemFavoriteCart: ItemFavoriteCart = ItemFavoriteCart(),
    var itemSyntheticRoot: ItemSyntheticRoot = ItemSyntheticRoot(),
    var itemAwaitRatingProducts: AwaitRatingProductsItem = AwaitRatingProductsItem()

)
