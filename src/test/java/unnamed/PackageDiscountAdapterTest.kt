package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.cart.data.model.PackageDiscount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageDiscountAdapterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The cart's product row hands the badges to the adapter and shows the first one. */
    private fun bind(badge: PackageDiscount): TextView {
        val adapter = PackageDiscountAdapter(context)
        adapter.submitList(listOf(badge))
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.textView
    }

    @Test
    fun showsTheBadgeTextInItsOwnColours() {
        val view = bind(PackageDiscount(text = "Mua 2 giảm 10%", textColor = "#FF0000", bgColor = "#00FF00"))

        assertEquals("Mua 2 giảm 10%", view.text.toString())
        assertEquals(Color.parseColor("#FF0000"), view.currentTextColor)
        assertEquals(Color.parseColor("#00FF00"), (view.background as ColorDrawable).color)
    }

    @Test
    fun malformedColoursKeepTheLayoutColours() {
        val plain = bind(PackageDiscount(text = "Combo"))
        val view = bind(PackageDiscount(text = "Combo", textColor = "red-ish", bgColor = ""))

        assertEquals(plain.currentTextColor, view.currentTextColor)
        assertFalse(view.background is ColorDrawable)
    }
}
