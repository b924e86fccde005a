package unnamed

/**
 * One insurance bought with an order product: the general info of its code merged with the
 * product's own policy and status.
 */
data class InsuranceItem(
    var title: String = "",
    var insuranceCode: String = "",
    var insuranceType: Long = 0L,
    var totalAmount: Long = 0L,
    var status: String = "",
    var policyId: String = "",
    var transactionId: String = "",
    var textColor: String = "",
    var statusName: String = ""
)
