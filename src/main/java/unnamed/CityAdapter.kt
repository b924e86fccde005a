/*
 * Shows a list of ItemCity rows in a RecyclerView, picking a city row layout or a no-result layout
 * from each item's type. Clicking a city row reports the pick through addressCallBack and moves
 * cityDialog down one level: a city pick opens districts, a district pick opens wards, and any
 * other level reports a ward and closes the dialog. cityDialog and addressCallBack must be
 * assigned before the first city row is bound. updateList swaps in new contents and animates the
 * changes with a DiffUtil diff.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.customview.SendoTextView

class CityAdapter(
    var listItemCity: MutableList<ItemCity>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Despite its name, this holds the picker level: it is compared with
     * CityPickerDialog.TYPE_CITY and TYPE_DISTRICT, and any other value makes a click act as a
     * ward pick.
     */
    var selectedPosition: Int = 0

    /**
     * Both lateinit fields are read in onBindViewHolder for every city row, so binding before they
     * are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cityDialog: CityPickerDialog
    lateinit var addressCallBack: CityPickerDialog.CityPickerCallback
    /**
     * These IDs are passed to updateHeader when moving to the district or ward level.
     */
    var districtID: String = ""
    var wardID: String = ""

    companion object {
        const val CITY_VIEW_TYPE = 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than CITY_VIEW_TYPE (0) gets the no-result layout.
        return if (viewType == CITY_VIEW_TYPE) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_city, viewGroup, false)
            CityItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_search_no_result, viewGroup, false)
            NoResultViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == CITY_VIEW_TYPE) {
            (viewHolder as CityItemViewHolder).bind(
                listItemCity[position],
                context,
                addressCallBack,
                cityDialog,
                selectedPosition,
                districtID,
                wardID
            )
        } else {
            (viewHolder as NoResultViewHolder).bind(listItemCity[position], context)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type field chooses the layout, so an item with type 0 is drawn as a city
        // row.
        return listItemCity[position].type
    }

    fun updateList(listItemCityNew: List<ItemCity>) {
        // The diff must run before the list is cleared, because CityDiffCallback receives
        // listItemCity itself and would otherwise compare an empty list with the new one.
        val result = DiffUtil.calculateDiff(CityDiffCallback(listItemCity, listItemCityNew))
        listItemCity.clear()
        listItemCity.addAll(listItemCityNew)
        // Updates are dispatched after the list is replaced, so getItemCount already matches the
        // new contents when the notifications arrive.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return listItemCity.size
    }

    class CityItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            itemCity: ItemCity,
            context: Context,
            addressCallBack: CityPickerDialog.CityPickerCallback,
            cityDialog: CityPickerDialog,
            selectedPosition: Int,
            districtID: String,
            wardID: String
        ) {
            itemView.findViewById<SendoTextView>(R.id.tvName).text = itemCity.name
            if (itemCity.isChoose) {
                ImageLoader.helper.loadResource(
                    context,
                    itemView.findViewById(R.id.ivChoose),
                    R.drawable.ic_radius_selected
                )
            } else {
                ImageLoader.helper.loadResource(
                    context,
                    itemView.findViewById(R.id.ivChoose),
                    R.drawable.ic_radius_unselect
                )
            }

            // The listener captures the level and IDs passed at bind time, so a row keeps those
            // values until it is bound again.
            itemView.setOnClickListener {
                // For example, at TYPE_CITY a click reports the region and switches the header to
                // TYPE_DISTRICT, using the clicked city's id as the parent.
                if (selectedPosition == CityPickerDialog.TYPE_CITY) {
                    addressCallBack.onRegionSelected(itemCity.id, itemCity.name)

                    cityDialog.updateHeader(
                        CityPickerDialog.TYPE_DISTRICT,
                        itemCity.id,
                        districtID,
                        context.resources.getString(R.string.hint_district1),
                        context.resources.getString(R.string.search_district)
                    )
                } else if (selectedPosition == CityPickerDialog.TYPE_DISTRICT) {
                    addressCallBack.onDistrictSelected(itemCity.id, itemCity.name)

                    cityDialog.updateHeader(
                        CityPickerDialog.TYPE_WARD,
                        itemCity.id,
                        wardID,
                        context.resources.getString(R.string.hint_ward1),
                        context.resources.getString(R.string.search_ward1)
                    )
                } else {
                    addressCallBack.onWardSelected(itemCity.id, itemCity.name)
                    // Ward is the last level, so picking one ends the dialog.
                    cityDialog.dismiss()
                }
            }
        }
    }

    class NoResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemCity: ItemCity, context: Context) {
            ImageCache.loadImage(context, "bg_search_no_result", itemView.findViewById(R.id.ivSearchNoResult))
        }
    }
}
