/*
 * Callback for product verification: success with the product, failure by product id, or
 * dismissal.
 */
package unnamed

import com.garlano.sendoclicksdk.model.lg.VerityProduct

interface RecommendListener {
    fun onProductVerified(product: VerityProduct)

    fun onFailure(productId: String)

    fun onDismiss()

}
