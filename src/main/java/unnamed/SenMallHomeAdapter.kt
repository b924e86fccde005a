/*
 * Drives a RecyclerView home list whose first five rows are fixed sections (banner, flash sale,
 * policy, shops, recommendation title), followed by product rows appended through addItems. Each
 * SenMallHome's type picks the layout in onCreateViewHolder and the branch in onBindViewHolder,
 * and a null type is treated as a product. The section rows are seeded in the constructor.
 * bindCategory, bindPolicy, bindShops and the refresh methods then write to or notify those rows
 * by fixed index, so they rely on initPlaceholders keeping its order and on items never being
 * cleared or reordered.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlano.dc2widgetsdk.widgets.FlashSaleWidget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.senmall.model.ListPolicyRes
import com.garlano.senmall.model.SenMallCategory
import com.garlano.senmall.model.SenMallHome
import com.garlano.senmall.model.ShopInfo
import com.garlano.senmall.view.SenMallListFragment
import com.garlano.senmall.view.adapter.viewholder.VHPolicy

class SenMallHomeAdapter(private var fragment: SenMallListFragment, private var cateId: String) :
    ProductListAdapter3<RecyclerView.ViewHolder>() {

    /**
     * Positions 0 to 4 hold the section placeholders, and product entries follow from index 5
     * onward.
     */
    var items: MutableList<SenMallHome> = mutableListOf()
    private var loaded = false;
    /**
     * Overwritten each time a flash-sale holder is created, so it refers to the widget of the most
     * recently created type-7 holder.
     */
    private var flashSaleWidget: ViewActionListener? = null
    init {
        initPlaceholders()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.senmall_item_banner_ver2, parent, false) as BannerItemBinding
                SenMallHomeViewHolder(binding, fragment)
            }
            7 -> {
                val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.senmall_flash_sale, parent, false) as FlashSaleBinding
                flashSaleWidget = FlashSaleWidget(binding.root.context, 4)
                binding.root.let {v->
                    (v as? ViewGroup)?.addView(flashSaleWidget?.view)
                }
                // Filters for the flash-sale widget: shop_type is always 2, and category_id is
                // added only for a real category. For example, cateId "12" gives {shop_type=2,
                // category_id="12"}, while "-1" leaves only shop_type.
                val params = mutableMapOf<String, Any?>(
                    "shop_type" to 2,
                )
                // Thêm category_id nếu cateId khác -1
                if (cateId != "-1") {
                    params["category_id"] = cateId
                }
                (flashSaleWidget as? FlashSaleWidget)?.updateFilters(params)
                FlashSaleViewHolder(binding.root, flashSaleWidget)
            }
            5 -> {
                val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.senmall_policy_banner_ver2, parent, false) as PolicyBannerBinding
                VHPolicy(binding, fragment)
            }

            1 -> {
                val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.senmall_item_shop_ver2, parent, false) as ShopItemBinding
                ShopViewHolder(binding, fragment)
            }
            6 -> {
                val binding = BindingInflater.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.senmall_dc2_brand_home,
                    parent,
                    false
                ) as BrandHomeBinding
                // The brand widget is kept only by its holder, not in a field. No placeholder has
                // type 6, so this branch is reached only for type-6 items added through addItems.
                val brandHomeWidget: ViewActionListener = BrandHomeWidget(binding.root.context)
                val rootView = binding.root
                if (rootView is ViewGroup) {
                    rootView.addView(brandHomeWidget.view)
                }
                BrandHomeViewHolder(binding.root,brandHomeWidget)
            }
            3 -> {
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.senmall_title_simple_ver2, parent, false)
                RecommendTitleViewHolder(binding)
            }
            else -> {
                // The default branch covers type 2, which is the fallback for a null type, and any
                // type not listed above.
                val viewProduct = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.senmall_product_item_ver2, parent, false) as ProductItemBinding5
                ProductViewHolder(viewProduct)
            }
        }
    }
    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type maps to 2, which falls into the product branch of both onCreateViewHolder
        // and onBindViewHolder.
        return this.items[position].type ?: 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as? SenMallHomeViewHolder)?.bindHome(items[position])
            }
            // Flash-sale and brand rows use no item data; binding only asks the holder to refresh
            // its widget.
            7 -> {
                (holder as? FlashSaleViewHolder)?.refreshWidget()
            }
            5 -> {
                (holder as? VHPolicy)?.bind(items[position])
            }
            1 -> {
                (holder as? ShopViewHolder)?.bindHome(items[position])

            }
            6 -> {
                (holder as? BrandHomeViewHolder)?.refreshWidget()
            }
            // Passes the whole list rather than the row's own item.
            3 -> {
                (holder as? RecommendTitleViewHolder)?.updateTitleVisibility(items)
            }
            else -> {
                val pos = position
                val viewHolder = holder as? ProductViewHolder
                if (viewHolder != null) {
                    // Gán adapter vào biến vm của binding
                    viewHolder.binding?.setVariable(BR.vm, this)
                }
                // The range check guards items[pos]; the vm variable above is set even when this
                // check fails.
                if (pos < items.size && pos >= 0){
                    val item = items[pos]
                    if (viewHolder != null) {
                        viewHolder.binding?.setVariable(BR.item, item)
                    }
                    if (viewHolder != null) {
                        // The listener captures this bind's item, so a recycled holder gets a new
                        // listener with its current item on every bind. The image view is looked
                        // up inside the clicked container to pass both its current URL and the
                        // view itself.
                        viewHolder.binding?.productContainer?.setOnClickListener { v ->
                            ProductHelper.startActivityDetailFromViewHolder(
                                fragment.activity,
                                v.findViewById<SddsImageView>(R.id.ivProImage).currentUrl.orEmpty(),
                                copyProduct(item),
                                v.findViewById<SddsImageView>(R.id.ivProImage),
                                item?.productId.orZero(),
                                item?.isSenmall.orZero(),
                                item?.name
                            )
                        }
                    }
                }
            }
        }
    }

    fun addItems(items: MutableList<SenMallHome>?) {
        items?.let { nonNullItems ->
            val startIndex = this.items.size
            this.items.addAll(nonNullItems)
            this.notifyItemRangeInserted(startIndex, nonNullItems.size)
        }
    }

    // Các section cố định; các hàm bind* và refresh* bên dưới truy cập chúng theo vị trí
    fun initPlaceholders() {
        // This order defines the indices used elsewhere: 0 banner, 1 flash sale (type 7), 2 policy
        // (type 5), 3 shop list (type 1) and 4 recommendation title (type 3).
        items.add(SenMallHome().apply { type = 0 })
        items.add(SenMallHome().apply { type = 7 })
        items.add(SenMallHome().apply { type = 5 })
        items.add(SenMallHome().apply { type = 1 })
        items.add(SenMallHome().apply { type = 3 })
    }

    fun bindCategory(senMallCategory: SenMallCategory) {
        // Only the banner data changes; notifying row 0 makes onBindViewHolder pass the updated
        // item to the banner holder.
        items[0].banners = senMallCategory.banners
        notifyItemChanged(0)
    }

    fun refreshShopSection() {
        // Index 3 is the shop list section.
        notifyItemChanged(3)
    }

    /**
     * Index 4 is the recommendation title placeholder (type 3), whose bind calls
     * updateTitleVisibility with the current list.
     */
    fun refreshSectionFour() {
        notifyItemChanged(4)
    }

    fun bindPolicy(listPolicy: ListPolicyRes) {
        items[2].policyRes = listPolicy
        notifyItemChanged(2)
    }

    fun bindShops(listShopInfo: MutableList<ShopInfo>) {
        // Stores the given list object on the shop placeholder and redraws only row 3.
        items[3].shopInfos = listShopInfo
        notifyItemChanged(3)
    }

    fun isLoaded(): Boolean {
        return loaded
    }

    companion object

    /** A product row of the mall home list (senmall_product_item_ver2). */
    class ProductViewHolder(val binding: ProductItemBinding5) : RecyclerView.ViewHolder(binding.root)
}
