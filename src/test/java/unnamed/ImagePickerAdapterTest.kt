/*
 * Binds a picker holding one picture, clicks its remove button and rebinds the same position. It
 * then checks the listener's report and that the add cell takes the picture's place.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.garlano.list_order.presentation.model.ItemActiveFisImagePicker
import com.garlano.rating_order.domain.model.ItemGallery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImagePickerAdapterTest {

    @Test
    fun removingTheOnlyPictureLeavesTheAddCell() {
        val removed = mutableListOf<Int>()
        // The listener only records the position of each removal.
        val adapter = ImagePickerAdapter(object : ImagePickerAdapter.ImagePickerListener {
            override fun onItemSelected(position: Int, item: ItemActiveFisImagePicker) {}
            override fun onItemRemoved(position: Int, item: ItemActiveFisImagePicker) { removed.add(position) }
        })
        adapter.setItems(listOf(ItemActiveFisImagePicker(true, ItemGallery("imei.jpg"))))
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)

        holder.removeButton!!.performClick()
        // Rebinding position 0 shows what the adapter holds there after the removal.
        adapter.onBindViewHolder(holder, 0)

        assertEquals(listOf(0), removed)
        // One item remains after the only picture is removed: the add cell, with unselectedView
        // visible.
        assertEquals(1, adapter.itemCount)
        assertEquals(View.VISIBLE, holder.unselectedView!!.visibility)
    }
}
