/*
 * Handles plus, minus and focus-loss events from a cart item's horizontal stepper, reading the
 * stepper text through the holder and writing results into the shared controller. Each handler
 * stores a new controller.quantity and checks it against controller.maxQuantity when that cap is
 * non-zero, showing a snackbar that names the cap. It then calls updateQuantity and, when a
 * variant option is selected, updateQuantityDiscount. The stepper text and controller.quantity are
 * kept in step, so the text is parsed as an integer throughout.
 */
package unnamed

import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm

class QuantityChangeListener(
    private val holder: CartQuantityController.QuantityStepperHolder,
    private val controller: CartQuantityController,
) : SddsStepperHorizontalSm.OnStepperAction {
    /**
     * Editor-done events are ignored; typed text is committed when focus is lost instead.
     */
    override fun onEditorDone() {

    }

    override fun onFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            val value: Int = if (holder.stepper?.textQuatity != null) {
                // Non-numeric text falls back to the current controller quantity and rewrites the
                // stepper to show it, e.g. "abc" with quantity 3 becomes 3.
                holder.stepper?.textQuatity.toString().toIntOrNull()
                    ?: controller.quantity.also { holder.stepper?.setTextQuatity("$it") }
            } else {
                0
            }
            // A maxQuantity of 0 means no cap, so max 0 with text 500 passes unchanged, while max
            // 5 with text 8 resets the text to 5.
            if (value > controller.maxQuantity && controller.maxQuantity != 0) {
                holder.stepper?.setTextQuatity("${controller.maxQuantity}")

                SnackbarToast.create(
                    controller.context,
                    String.format(
                        controller.context.resources.getString(R.string.snack_bar_cart_title),
                        "${controller.maxQuantity}"
                    ),
                    DisplayUtils2.dipToPx(controller.context, 88F)
                ).show()
            }
            // Re-reads the text after any clamping, so the stored quantity matches what is
            // displayed.
            controller.quantity = if (holder.stepper?.textQuatity != null) {
                holder.stepper?.textQuatity.toString().toInt()
            } else {
                controller.quantity
            }

            // Calls toString().toInt() on the stepper text directly, so a null stepper
            // throws here.
            controller.updateQuantity(holder.stepper?.textQuatity.toString().toInt(),
                controller.maxQuantity)

            if (controller.selectedVariantOption != null) {
                controller.updateQuantityDiscount(controller.selectedVariantOption)
            }
        }
    }

    override fun onPlus() {
        // Plus is ignored once quantity reaches 100, a fixed limit separate from maxQuantity.
        if (controller.quantity < 100) {
            // Increments the displayed value rather than controller.quantity, e.g. text 4 gives
            // quantity 5; with no stepper text the result is 1.
            controller.quantity =
                    if (holder.stepper?.textQuatity != null) {
                        holder.stepper?.textQuatity.toString().toInt()
                    } else {
                        0
                    } + 1
            // Lazily falls back to remainingStock as the cap when no maximum was set.
            if (controller.maxQuantity == 0) controller.maxQuantity =
                controller.remainingStock

            holder.stepper?.setTextQuatity(
                "${controller.quantity}"
            )
            // Reads back the text just written so it can be compared against the cap.
            val valueCompare: Int =
                    if (holder.stepper?.textQuatity != null) {
                        holder.stepper?.textQuatity.toString().toInt()
                    } else {
                        0
                    }
            // The check runs after the new value is shown, so exceeding the cap briefly displays
            // the value before resetting it; quantity is then set to the cap.
            if (valueCompare > controller.maxQuantity && controller.maxQuantity != 0) {
                holder.stepper?.setTextQuatity("${controller.maxQuantity}")
                controller.quantity = controller.maxQuantity
                SnackbarToast.create(
                    controller.context,
                    String.format(
                        controller.context.resources.getString(R.string.snack_bar_cart_title),
                        "${controller.maxQuantity}"
                    ),
                    DisplayUtils2.dipToPx(controller.context, 88F)
                ).show()
            }
            // Runs after the clamp, so it receives the capped quantity.
            controller.updateQuantity(
                controller.quantity, controller.maxQuantity
            )
            if (controller.selectedVariantOption != null) {
                controller.updateQuantityDiscount(
                    controller.selectedVariantOption
                )
            }
        }
    }

    override fun onMinus() {
        // Minus is ignored while quantity is 1 or less.
        if (controller.quantity > 1) {
            // Decrements from the displayed text, e.g. text 3 gives quantity 2; updateQuantity
            // receives it before the stepper text is refreshed.
            controller.quantity =
                    if (holder.stepper?.textQuatity != null) {
                        holder.stepper?.textQuatity.toString().toInt()
                    } else {
                        0
                    } - 1
            controller.updateQuantity(controller.quantity,
                controller.maxQuantity)


            holder.stepper?.setTextQuatity("${controller.quantity}")

            val value: Int =
                    if (holder.stepper?.textQuatity != null) {
                        holder.stepper?.textQuatity.toString().toInt()
                    } else {
                        0
                    }

            // Unlike onPlus, a clamp here only rewrites the text and leaves controller.quantity as
            // it was.
            if (value > controller.maxQuantity && controller.maxQuantity != 0) {
                holder.stepper?.setTextQuatity("${controller.maxQuantity}")
                SnackbarToast.create(
                    controller.context,
                    String.format(
                        controller.context.resources.getString(R.string.snack_bar_cart_title),
                        "${controller.maxQuantity}"
                    ),
                    DisplayUtils2.dipToPx(controller.context, 88F)
                ).show()
            }
            // In each handler the discount is recalculated last, after the quantity is settled.
            if (controller.selectedVariantOption != null) {
                controller.updateQuantityDiscount(controller.selectedVariantOption)
            }
        }
    }

}
