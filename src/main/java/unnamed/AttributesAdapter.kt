/*
 * Shows one row per attribute of the current variant and lets the user pick one option for each
 * attribute. setItems stores the product that receives the picks, and updateItem supplies the
 * variant and redraws every row. Each option tap goes through onOptionClick, which updates the
 * option flags, the variant's map of chosen options and the product's matching attributes. It then
 * redraws that row and calls the listener. No rows show until updateItem has been called.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.cart.data.model.Attribute
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.data.model.ValueAttribute
import com.garlano.cart.presentation.model.Variant
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.FlowLayout

/**
 * Rows of the attribute sheet: one row per attribute of the product's variants, with the
 * attribute's name over its options. Tapping an option that is in stock selects it for its
 * attribute, copies the choice onto the product and reports the product and variant to the
 * listener.
 */
class AttributesAdapter(private val context: Context?) : RecyclerView.Adapter<AttributesAdapter.AttributeViewHolder>() {

    /**
     * Receives the product after each pick, with the row position and the variant whose selections
     * were just changed.
     */
    interface OnItemClickListener {
        fun <T> onItemSelected(item: T, position: Int, variant: Variant)
    }

    private var product: ProductCart? = null
    private var variant: Variant? = null
    private var listener: OnItemClickListener? = null

    /**
     * The product's variants with the options chosen so far, or null before they are loaded.
     */
    val selectedVariant: Variant?
        get() = variant

    /**
     * The product is not drawn; it only takes the copied picks in onOptionClick. A tap before this
     * is called still updates the variant, but the listener is not called.
     */
    fun setItems(product: ProductCart) {
        this.product = product
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateItem(variant: Variant) {
        this.variant = variant
        notifyDataSetChanged()
    }

    /**
     * Zero rows while the variant or its attribute list is null.
     */
    override fun getItemCount(): Int = variant?.attribute?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The vertical padding is half the side padding: a 32 px dimension gives 32 px at the
            // sides and 16 px above and below.
            val padding = resources.getDimensionPixelSize(R.dimen.padding_16)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val title = SddsSendoTextView(parent.context)
        val options = FlowLayout(parent.context)
        row.addView(title)
        row.addView(options)
        return AttributeViewHolder(row, title, options)
    }

    override fun onBindViewHolder(holder: AttributeViewHolder, position: Int) {
        // Guards a position past the end of the list, as well as a missing variant.
        val attribute = variant?.attribute?.getOrNull(position) ?: return
        holder.title.text = attribute.name
        // Option views are rebuilt on each bind, because a recycled row still holds the previous
        // attribute's options.
        holder.options.removeAllViews()
        attribute.value.forEach { option ->
            val optionView = SddsSendoTextView(holder.itemView.context)
            val padding = holder.itemView.resources.getDimensionPixelSize(R.dimen.padding_16) / 2
            optionView.setPadding(padding, padding / 2, padding, padding / 2)
            // An option without a display name shows its raw value.
            optionView.text = option.name ?: option.value
            optionView.isSelected = option.isSelected
            optionView.isEnabled = !option.isOutStock
            // Out of stock is checked first, so a selected option that is out of stock still gets
            // the disabled style.
            optionView.setStyleTextView(
                when {
                    option.isOutStock -> R.style.body_14_reg_disable
                    option.isSelected -> R.style.body_14_bold_highlight
                    else -> R.style.body_14_reg_default
                }
            )
            // bindingAdapterPosition is read when the tap happens, not at bind time, so the row is
            // redrawn at its current place.
            optionView.setOnClickListener { onOptionClick(attribute, option, holder.bindingAdapterPosition) }
            holder.options.addView(optionView)
        }
    }

    private fun onOptionClick(attribute: Attribute, option: ValueAttribute, position: Int) {
        val variant = variant ?: return
        // An option that would only give an out-of-stock variant can't be chosen.
        if (option.isOutStock || position == RecyclerView.NO_POSITION) return
        // The tapped option is marked selected, and every option with a different optionId is
        // cleared.
        attribute.value.forEach { it.isSelected = it.optionId == option.optionId }
        // Null ids are stored as 0. For example, picking option 57 of attribute 12 stores 12 → 57,
        // replacing any earlier pick for 12.
        variant.mapOfAttributeSelected[attribute.attributeId ?: 0] = option.optionId ?: 0
        // Every product attribute with the same attributeId takes the option's id, value and
        // product option id, so the product the listener gets carries the pick.
        product?.attributes?.filter { it.attributeId == attribute.attributeId }?.forEach {
            it.optionId = option.optionId
            it.optionValue = option.value
            it.productOptionId = option.productOptionId
        }
        // Only the tapped row is redrawn.
        notifyItemChanged(position)
        // Without a product from setItems, the listener is not called.
        product?.let { listener?.onItemSelected(it, position, variant) }
    }

    class AttributeViewHolder(
        itemView: LinearLayout,
        val title: SddsSendoTextView,
        val options: FlowLayout
    ) : RecyclerView.ViewHolder(itemView)
}
