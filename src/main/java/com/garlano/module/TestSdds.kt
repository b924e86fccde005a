/*
 * Builds a screen that shows several Sdds components with sample data. onCreate inflates the
 * layout through data binding, binds a wide button and a ProductDetail, adds three tabs and
 * attaches handlers. The handlers capture the bound root view and pass it to the companion
 * helpers, which look views up by ViewIds11 ids on every call. The steppers rewrite the small
 * stepper's quantity text, one button toggles the empty state, and two others open a context menu
 * and a confirmation dialog.
 */
package com.garlano.module

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.RefundInfo
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsContextMenu
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.sdds_component.sddsComponent.SddsNavTabNormal02
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalBig
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import unnamed.ActivityTestSddsBinding
import androidx.databinding.DataBindingUtil
import unnamed.ViewIds11

class TestSdds : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView both inflates the layout and makes it the activity's content, so the
        // binding exists before any setter or view lookup below.
        val binding = DataBindingUtil.setContentView<ActivityTestSddsBinding>(
            this,
            R.layout.activity_test_sdds
        ) as ActivityTestSddsBinding
        binding.setBtnWide(
            SddsBtnWide(
                this
            )
        )

        val product = ProductDetail()
        // Sample values only exercise the bound layout; productRelateds is set to "100000000" and
        // returnExchangeFree holds a product title.
        product.finalPrice = 1200000
        product.productRelateds = 100000000.toString()
        product.returnExchangeFree = RefundInfo(displayName = "Giày Adidas Speed Trainer 3")
        product.imageFirst = "https://images.shop.example/product.jpg"

        binding.setProduct(product)

        val rootView = binding.root
        // findViewById returns null when the layout lacks the id; the safe call then skips the
        // listener instead of failing.
        rootView.findViewById<Button>(ViewIds11.btnContextMenu)?.setOnClickListener {
            showContextMenu(
                this,
                rootView,
                it
            )
        }
        rootView.findViewById<Button>(ViewIds11.btnDialogConfirm02)?.setOnClickListener {
            showConfirmDialog(
                this,
                it
            )
        }

        // requireViewById throws if the id is missing, unlike the findViewById lookups. Tabs are
        // added in call order: Friends, Suggested, Status.
        rootView.requireViewById<SddsNavTabNormal02>(ViewIds11.sddsNavTabNormal02).addTab(
            rootView.requireViewById<SddsNavTabNormal02>(
                ViewIds11.sddsNavTabNormal02
            ).newTab().setText("Friends")
        )
        rootView.requireViewById<SddsNavTabNormal02>(ViewIds11.sddsNavTabNormal02).addTab(
            rootView.requireViewById<SddsNavTabNormal02>(
                ViewIds11.sddsNavTabNormal02
            ).newTab().setText("Suggested")
        )
        rootView.requireViewById<SddsNavTabNormal02>(ViewIds11.sddsNavTabNormal02).addTab(
            rootView.requireViewById<SddsNavTabNormal02>(
                ViewIds11.sddsNavTabNormal02
            ).newTab().setText("Status")
        )

        rootView.findViewById<Button>(ViewIds11.btnSddsEmptyStates)?.setOnClickListener {
            toggleEmptyState(rootView, it)
        }

        // Both steppers update the small stepper; a missing quantity is shown as "null".
        rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)
            ?.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction {
                override fun onFocusChange(hasFocus: Boolean) {

                }

                override fun onEditorDone() {

                }

                // Reads the current text, parses it, adds one and writes the result back, so "3"
                // becomes "4". Text that is not an integer makes toInt throw
                // NumberFormatException.
                override fun onPlus() {
                    rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)
                        ?.setTextQuatity((rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)?.textQuatity?.toInt()?.plus(1)).toString())
                }

                // Follows the same path minus one, with no lower bound, so "0" becomes "-1".
                override fun onMinus() {
                    rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)
                        ?.setTextQuatity((rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)?.textQuatity?.toInt()?.minus(1)).toString())
                }

            })

        // The big stepper accepts a listener of the small stepper's OnStepperAction type.
        rootView.findViewById<SddsStepperHorizontalBig>(ViewIds11.sddsStepperHorizontalBig)
            ?.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction {
                override fun onFocusChange(hasFocus: Boolean) {

                }

                override fun onEditorDone() {

                }

                override fun onPlus() {
                    rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)
                        ?.setTextQuatity((rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)?.textQuatity?.toInt()?.plus(1)).toString())
                }

                override fun onMinus() {
                    rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)
                        ?.setTextQuatity((rootView.findViewById<SddsStepperHorizontalSm>(ViewIds11.sddsStepperHorizontalSm)?.textQuatity?.toInt()?.minus(1)).toString())
                }

            })
    }

    /**
     * These helpers live in the companion, so they receive the activity and root view as arguments
     * rather than reading them from an instance.
     */
    companion object {

        // Shows the empty state while it is hidden, hides it otherwise.
        private fun toggleEmptyState(rootView: View, view: View) {
            // If the view is missing, the comparison is null against GONE, so control goes to the
            // else branch, whose safe call then does nothing.
            if (rootView.findViewById<SddsEmptyStates>(ViewIds11.sddsEmptyStates)?.visibility == View.GONE) {
                rootView.findViewById<SddsEmptyStates>(ViewIds11.sddsEmptyStates)
                    ?.hideContent()
                rootView.findViewById<SddsEmptyStates>(ViewIds11.sddsEmptyStates)
                    ?.showEmptyState(
                        "Bạn chưa có thông báo",
                        "Tiếp tục mua sắm và nhận những chương trình khuyến mãi hấp dẫn từ Shopora",
                        R.drawable.ic_empty_notify
                    )
            } else {
                rootView.findViewById<SddsEmptyStates>(ViewIds11.sddsEmptyStates)?.visibility =
                    View.GONE
            }
        }

        private fun showContextMenu(activity: Activity, rootView: View, view: View) {
            // A null resources object or array gives a null list, and orEmpty below then builds
            // the menu with no items.
            val CONTEXT_MENU_ARR = activity.resources?.getStringArray(R.array.sdds_context_menu_item_array)?.toList()

            val popupMenu = SddsContextMenu(
                activity,
                ArrayList(CONTEXT_MENU_ARR.orEmpty())
            )
            popupMenu.setListener(object : SddsContextMenu.OnItemSelectedListener {
                override fun onItemSelected(item: String): Boolean {
                    // Items are matched by string equality against the first two array entries.
                    // With a null list the menu has no items, so this line is not reached with a
                    // null. Every item returns true.
                    if (item == CONTEXT_MENU_ARR!![0]) {
                    } else if (item == CONTEXT_MENU_ARR[1]) {
                    }
                    return true
                }
            })
            popupMenu.isOutsideTouchable = true
            popupMenu.isFocusable = true
            popupMenu.setBackgroundDrawable(BitmapDrawable())
            // The anchor is looked up again from the root view rather than taken from the clicked
            // view, and it is passed with zero x and y offsets.
            popupMenu.showAsDropDown(
                rootView.findViewById<Button>(ViewIds11.btnContextMenu),
                0,
                0
            )
        }

        private fun showConfirmDialog(activity: Activity, view: View) {
            val dialogConfirm = SddsDialogConfirmation02.newInstance(
                "Xóa toàn bộ thông báo",
                "Bạn có đồng ý xoá tất cả các thông báo không?",
                "Bỏ qua",
                "Xóa hết"
            )
            dialogConfirm.setClickListener(object :
                SddsDialogConfirmation02.ConfirmationClickListener {
                override fun onConfirm() {
                }

                override fun onCancel() {
                }
            })
            // The cast requires an AppCompatActivity, as TestSdds is; any other Activity throws
            // ClassCastException. The dialog is shown through the support fragment manager under
            // the tag some_dialog.
            dialogConfirm.show(
                (activity as AppCompatActivity).supportFragmentManager,
                "some_dialog"
            )
        }
    }
}
