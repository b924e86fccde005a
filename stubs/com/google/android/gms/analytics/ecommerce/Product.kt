// Stand-in for Google Analytics' ecommerce Product (play-services-analytics), which no registry reached here serves.
package com.google.android.gms.analytics.ecommerce

class Product {
    internal val fields = HashMap<String, String>()

    private fun put(key: String, value: String): Product {
        fields[key] = value
        return this
    }

    fun setId(id: String): Product = put("id", id)
    fun setName(name: String): Product = put("nm", name)
    fun setCategory(category: String): Product = put("ca", category)
    fun setPrice(price: Number): Product = put("pr", price.toString())
    fun setQuantity(quantity: Int): Product = put("qt", quantity.toString())
}
