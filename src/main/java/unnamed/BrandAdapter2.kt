/*
 * Shows brands as fixed-size logo cells in a RecyclerView and passes the tapped Brand to
 * itemClick. While the list is empty, the adapter reports ten cells, which bind with a null brand
 * and show a plain rounded background. setBrands replaces the whole list and redraws every cell.
 * Each holder sizes its view once when it is created, then resets margins and content on every
 * bind, because views are recycled between positions.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.dc2widgetsdk.model.Brand

class BrandAdapter2(brands: List<Brand>, private val itemClick: (Brand) -> Unit) :
    RecyclerView.Adapter<BrandAdapter2.BrandViewHolder>() {
    private var brands: List<Brand> = brands

    fun setBrands(brands: List<Brand>) {
        this.brands = brands
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dc2_brandhome_item, parent, false)
        return BrandViewHolder(view, itemClick)
    }

    override fun getItemCount(): Int {
        // With no data, ten placeholder cells are shown.
        return if (brands.isEmpty()) 10 else brands.size
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(position, if (brands.isEmpty()) null else brands[position])
    }

    inner class BrandViewHolder(val view: View, private val itemClick: (Brand) -> Unit) : RecyclerView.ViewHolder(view) {
        private val spacing: Int = DimensionUtils.dpToPx(12f, view.resources)
        private val edgeSpacing: Int = DimensionUtils.dpToPx(20f, view.resources)

        init {
            val fixWidth = DimensionUtils.dpToPx(100f, view.resources)
            val fixHeight = DimensionUtils.dpToPx(64f, view.resources)
            // Makes cells three and a half to a screen width, less spacing. With widthPixels 1080
            // that is about 309, and at 3 px per dp spacing is 36, giving a width of 273.
            val bWidth = (view.resources.displayMetrics.widthPixels / 3.5).roundDoubleToInt() - spacing
            // Keeps the 100:64 shape. Multiplying before dividing keeps integer precision:
            // 192*273/300 gives 174, where dividing 192/300 first would give 0.
            val bHeight = fixHeight * bWidth / fixWidth
            val layoutParams = view.layoutParams
            if (layoutParams is RecyclerView.LayoutParams) {
                layoutParams.width = bWidth
                layoutParams.height = bHeight
            }
        }

        fun bind(position: Int, brand: Brand?) {
            val layoutParams = view.layoutParams
            if (layoutParams is RecyclerView.LayoutParams) {
                // Every branch sets both margins, because a recycled view keeps the margins of
                // whatever position it last showed.
                if (position == 0) {
                    layoutParams.leftMargin = edgeSpacing
                    layoutParams.rightMargin = spacing
                } else if (position == CollectionUtils.lastIndex(brands)) {
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = edgeSpacing
                } else {
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = spacing
                }
            }
            // Placeholders get no logo and no click listener, only the other rounded background.
            if (brand != null) {
                val context = view.context
                val ivBrandHome = view.findViewById<ImageView>(R.id.ivBrandHome)
                ImageLoader.loadModel(context, ivBrandHome, brand.logo, RequestOptionsBuilder().centerInside())
                view.setBackground(ResourcesCompat.getDrawable(view.resources, R.drawable.bg_rounded_border, null))
                view.setOnClickListener { onItemClick(this, brand, it) }
            } else {
                view.setBackground(ResourcesCompat.getDrawable(view.resources, R.drawable.bg_rounded_d8d8d8, null))
            }
        }

        private fun onItemClick(holder: BrandViewHolder, brand: Brand, clickedView: View) {
            holder.itemClick.invoke(brand)
        }
    }
}
