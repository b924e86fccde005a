/*
 * Holds its own copy of the place rows, which updateData replaces and clearData empties, and
 * writes each row's text into the layout given at construction. A tap hands the construction
 * context the live list and the row's current index, but only when that context implements
 * OnSuggestionClickListener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

/**
 * The list of places under the map's search box; the screen that makes it hears which row was
 * tapped.
 */
class PlaceSuggestionAdapter(context: Context, private val layoutRes: Int) :
    RecyclerView.Adapter<PlaceSuggestionAdapter.PlaceViewHolder>() {

    interface OnSuggestionClickListener {
        fun onSuggestionClick(listPlaceSearch: ArrayList<PlacePrediction>?, position: Int)
    }

    /**
     * Null when the context doesn't implement the interface; taps then do nothing.
     */
    private val listener = context as? OnSuggestionClickListener
    private val predictions = ArrayList<PlacePrediction>()

    fun getPredictions(): List<PlacePrediction>? = predictions

    fun updateData(data: List<PlacePrediction>) {
        predictions.clear()
        predictions.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() {
        predictions.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = predictions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder =
        PlaceViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.name.text = predictions[position].getDisplayText()
        holder.itemView.setOnClickListener {
            // Read at tap time, so the index stays right after rows shift; NO_POSITION skips the
            // call.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) listener?.onSuggestionClick(predictions, index)
        }
    }

    class PlaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * layoutRes must contain a TextView with this id.
         */
        val name: TextView = view.findViewById(R.id.place_autocomplete_prediction_primary_text)
    }
}
