package unnamed

import com.garlano.model.ProductDetail

/** Listeners of the product attribute sheets. */
interface AttributeListeners {
    /** Called when the attribute sheet closes: the product with its chosen attributes, whether the choice is complete, and the sheet's price text. */
    interface AttributeChangedListener {
        fun onAttributeChanged(productDetail: ProductDetail, isSelectControl: Boolean, attribute: String?)
    }
}
