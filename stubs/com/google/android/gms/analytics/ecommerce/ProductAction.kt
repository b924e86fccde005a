// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics), which no registry reached here serves.
package com.google.android.gms.analytics.ecommerce

class ProductAction(action: String) {
    internal val fields = hashMapOf("&pa" to action)

    private fun put(key: String, value: String): ProductAction {
        fields[key] = value
        return this
    }

    fun setTransactionId(id: String): ProductAction = put("&ti", id)
    fun setTransactionAffiliation(affiliation: String): ProductAction = put("&ta", affiliation)
    fun setTransactionRevenue(revenue: Double): ProductAction = put("&tr", revenue.toString())
}
