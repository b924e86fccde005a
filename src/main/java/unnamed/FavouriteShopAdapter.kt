/*
 * Binds favourite-shop rows and decides what a tap on a row does. When the base adapter's
 * selectAllToggled flag is set, taps and the checkbox change the selection for that position.
 * Otherwise a tap builds a bundle with the shop's ids and hands it to the activity's navigator.
 * Rows are read from the base adapter's items, and rows before startIndex are skipped during
 * binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.garlano.ui.base.BaseActivity
import com.garlano.user.model.ShopInfoDetail

class FavouriteShopAdapter(
    favouriteShops: List<ShopInfoDetail>?,
    val mActivity: AppCompatActivity
) : FavouriteListAdapter<ShopInfoDetail>(favouriteShops?.toMutableList()) {

    /**
     * Rows at positions below this value are not bound at all. At the default of 0, every row is
     * bound.
     */
    var startIndex: Int = 0

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        if (position >= startIndex) {
            // A null items list counts as size zero. A position past the end therefore gets no
            // shop variable, and tapping that row sends 0 for both ids.
            val shopDetail = if ((items?.size.valueOrZero()) > position) items?.get(position) else null
            val binding = holder.viewDataBinding
            val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
            shopDetail?.let { binding.setVariable(BR.shopInfoDetail, it) }
            // Both listeners are set again on every bind, so a recycled row never keeps the
            // behaviour of the mode it was last bound in.
            if (selectAllToggled) {
                checkBox?.setOnCheckedChangeListener { _, isChecked ->
                    setSelected(position, isChecked)
                }
                holder.itemView.setOnClickListener {
                    toggleSelection(position)
                }
            } else {
                // Clearing the listener stops a row that was bound in selection mode from still
                // changing the selection after the mode is turned off.
                checkBox?.setOnCheckedChangeListener(null)
                holder.itemView.setOnClickListener {
                    openShop(shopDetail, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = BindingInflater.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_favourite_shop,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    private fun openShop(detail: ShopInfoDetail?, view: View) {
        val b = Bundle()
        // Missing ids become 0 through valueOrZero. The keys are shared with SearchSuggestAdapter,
        // so the screen that receives the bundle can read both sources the same way.
        b.putInt(SearchSuggestAdapter.shopIdKey, detail?.shopId.valueOrZero())
        b.putInt(SearchSuggestAdapter.isSenMallKey, detail?.isSenMall.valueOrZero())
        (mActivity as? BaseActivity)?.navigator?.goToAddressBook(mActivity, b)
    }
}
