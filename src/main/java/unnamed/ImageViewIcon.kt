/*
 * Applies an IconStyle to an ImageView. When the style has a drawable, the view gets the image, a
 * tint, square size with a right margin, and is made visible; otherwise the view is left
 * unchanged.
 */
package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.ImageViewCompat

fun ImageView.setIconForm(
  iconForm: IconStyle,
){
  iconForm.drawable?.let {
    setImageDrawable(it)
    ImageViewCompat.setImageTintList(
      this, ColorStateList.valueOf(iconForm.tint)
    )

    this.layoutParams = LinearLayout.LayoutParams(
      iconForm.size,
      iconForm.size
    ).apply {
      setMargins(0,0,iconForm.padding,0)
    }

    setIconVisible(true)
  }
}
