/*
 * Supplies intro pages to a ViewPager by inflating one layout per position and showing the item's
 * top drawable when it has one. instantiateItem adds each page to the container and destroyItem
 * removes it. The returned view itself is the key that isViewFromObject compares.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.model.IntroModel
import com.garlano.sdds_component.sddsComponent.SddsImageView

class IntroPagerAdapter(private val mContext: Context, private var mIntroList: List<IntroModel>?) : PagerAdapter() {

    @SuppressLint("Range")
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        // Inflated without a parent, so the view is attached only by the addView call below.
        val layout = inflater.inflate(R.layout.intro_item_default1, null, false)
        val imgIntroTopView = layout.findViewById<SddsImageView>(R.id.imgIntroTop)
        // A drawableTopId of 0 marks an item without a top image, so the image view is hidden.
        val useLottie = mIntroList?.get(position)?.drawableTopId == 0
        if (useLottie) {
            imgIntroTopView.visibility = View.GONE

        } else {
            imgIntroTopView.visibility = View.VISIBLE
            imgIntroTopView.setImageResource( mIntroList?.get(position)?.drawableTopId ?: 0)
        }

        collection.addView(layout)
        return layout
    }

    override fun destroyItem(container: View, position: Int, item: Any) {
        (container as? ViewPager)?.removeView((item as? View))
    }

    override fun getCount(): Int {
        // A null list counts as empty, so no page is instantiated.
        return mIntroList?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
