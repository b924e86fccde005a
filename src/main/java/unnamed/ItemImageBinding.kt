package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsImageView

/**
 * View binding of item_image: one image cell of the home feed's image strip, with the "+N"
 * overlay shown on the last cell.
 */
class ItemImageBinding private constructor(
    private val rootView: View,
    val img: SddsImageView,
    val layoutMore: View,
    val tvMore: TextView
) {

    fun x(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemImageBinding {
            val root = inflater.inflate(R.layout.item_image, null, false)
            return ItemImageBinding(
                root,
                root.findViewById(R.id.img),
                root.findViewById(R.id.layoutMore),
                root.findViewById(R.id.tvMore)
            )
        }
    }
}
