package unnamed

import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountVoucherAdapterTest {

    @Test
    fun accountTabVoucherCardShowsKindValueAndOpensTheWallet() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val moveToTab = MutableLiveData<Int>()
        val adapter = AccountVoucherAdapter(listOf(
            ItemVoucher("shipping", "Freeship", "50.000đ", "Chi tiết", 2),
            ItemVoucher("discount", "Giảm giá", "10%", "Chi tiết", 1)
        ))
        adapter.setMoveToTab(moveToTab)

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(2, adapter.itemCount)
        assertEquals("Giảm giá", holder.itemView.findViewById<TextView>(R.id.tvVoucherTitle).text.toString())
        assertEquals("10%", holder.itemView.findViewById<TextView>(R.id.tvVoucherValue).text.toString())
        assertEquals(0, moveToTab.value)
    }
}
