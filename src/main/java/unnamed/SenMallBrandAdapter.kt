/*
 * Shows brands in a RecyclerView, loads each brand's image and opens its URL as a deep link when
 * the row is tapped. The adapter keeps its own list, which setBrands replaces as a whole. The
 * fragment given to the constructor supplies the activity and context used for navigation.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.senmall.model.BrandSenMall
import com.garlano.senmall.view.SenMallListFragment
import com.garlano.ui.base.BaseActivity

class SenMallBrandAdapter(private val baseFragment: SenMallListFragment) : BaseAdapter2<RecyclerView.ViewHolder>() {
    private val brands: MutableList<BrandSenMall> = mutableListOf()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen here, then redraws every row without diffing.
     */
    fun setBrands(brands: List<BrandSenMall>) {
        this.brands.clear()
        this.brands.addAll(brands)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.senmall_brand_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val img = view.findViewById<SddsImageView>(R.id.imgBrand)
        // A null image loads as an empty string.
        SddsImageView.Companion.loadImage(img, brands[position].image.orEmpty())
        view.findViewById<LinearLayout>(R.id.llSenMallBrandItem).setOnClickListener {
            onBrandItemClick(position, it)
        }
    }

    /**
     * Does nothing when the fragment has no activity or the activity returns no navigator. A null
     * URL is opened as an empty deep link.
     */
    private fun onBrandItemClick(position: Int, view: View?) {
        val activity: BaseActivity? = baseFragment.baseActivity
        if (activity != null) {
            val navigator = activity.getAppNavigator() ?: return
            navigator.openDeepLink(baseFragment.context, brands[position].url.orEmpty())
        }
    }
}
