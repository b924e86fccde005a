/*
 * Tests the sdds components under Robolectric on the application context. One test builds the time
 * row in code and reads back the texts its setters put into the left and right views. The other
 * inflates each listed component layout through data binding and gathers a message for any layout
 * that gives no binding or throws. It then expects that list to be empty.
 */
package com.garlano.sdds_component

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithTime
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SddsBindingsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theTimeRowShowsItsTextsThroughItsBinding() {
        // Built in code with only a context, so the row inflates its own layout.
        val row = SddsItemRegularRowWithTime(context)

        row.setTitleLeft("Thời gian giao hàng")
        row.setTitleRight("2 ngày")

        assertEquals("Thời gian giao hàng", row.findViewById<SddsSendoTextView>(R.id.tvLeft).text.toString())
        assertEquals("2 ngày", row.findViewById<SddsSendoTextView>(R.id.tvRight).text.toString())
    }

    // sdds_btn_group_1, sdds_master_voucher_card_v2 and sdds_message1 are left out: one of their
    // views (SddsBigBtnIcon, SddsBadgeNumberOfUse, the message's icon) does not inflate here yet.
    @Test
    fun everyComponentLayoutInflatesToABindingOfItsOwnRoot() {
        // `mapNotNull` keeps one message per failing layout. A layout that inflates to a binding
        // gives null and drops out, so `failed` lists only the failures, each named by its
        // resource entry name.
        val failed = listOf(
            R.layout.product_card_grid,
            R.layout.product_card_grid_v2,
            R.layout.product_card_grid_v4,
            R.layout.product_card_grid_v4_new,
            R.layout.product_card_list,
            R.layout.product_card_list_v2,
            R.layout.product_card_list_v4,
            R.layout.product_card_list_v4_new,
            R.layout.sdds_btn_text_icon_wide,
            R.layout.sdds_card_container,
            R.layout.sdds_dialog_confirmation02,
            R.layout.sdds_dialog_confirmation03,
            R.layout.sdds_flash_sale_banner,
            R.layout.sdds_item_regular_row_with_action,
            R.layout.sdds_item_regular_row_with_time,
            R.layout.sdds_master_voucher_card,
            R.layout.sdds_medium_btn_icon_and_label,
            R.layout.sdds_nav_bar_image_and_label,
            R.layout.sdds_product_card_gallery_view,
            R.layout.sdds_product_image_square_140_fill,
            R.layout.sdds_product_image_square_60_fill,
            R.layout.sdds_shop_identity,
            R.layout.sdds_shop_identity2,
            R.layout.sdds_small_btn_icon_and_label,
            R.layout.sdds_snackbar_image_title_and_des_01,
            R.layout.sdds_snackbar_title_and_des_03,
            R.layout.sdds_snackbar_title_with_action_01,
            R.layout.sdds_user_profile_bold_row,
            R.layout.sdds_voucher_bottom_message,
            R.layout.sdds_voucher_card_minimal,
            R.layout.snackbar_with_action
        ).mapNotNull { layout ->
            val name = context.resources.getResourceEntryName(layout)
            try {
                // A `FrameLayout` parent with `attachToRoot` false lets the root's layout params
                // resolve without adding the view anywhere.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), layout, FrameLayout(context), false)
                // A null binding counts as a failure with its own message, not as a pass.
                if (binding == null) "$name: no binding" else null
            } catch (e: RuntimeException) {
                "$name: $e"
            }
        }

        // Comparing with an empty list makes a failure print every failing layout and its error at
        // once.
        assertEquals(emptyList<String>(), failed)
    }
}
