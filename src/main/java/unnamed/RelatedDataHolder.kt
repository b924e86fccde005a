/*
 * Holds one OrderData in the field data, which starts as a fresh instance and carries the
 * u68("data") annotation.
 */
package unnamed

class RelatedDataHolder {
    @u68("data")
    val data: OrderData = OrderData()

}
