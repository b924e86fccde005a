/*
 * Exposes cart and voucher layout ids under the names of their resources, each equal to the
 * R.layout value of that name.
 */
package unnamed;

import com.garlano.R;

/**
 * Layouts of the cart, voucher and attribute screens.
 */
public final class LayoutRes4 {
    /**
     * Several ids here belong to bottom-sheet layouts; they are plain layout ids and carry no
     * sheet behavior themselves.
     */
    public static final int attribute_bottom_sheet = R.layout.attribute_bottom_sheet;
    public static final int cart_sendo_voucher_fragment = R.layout.cart_sendo_voucher_fragment;
    public static final int detail_voucher_bottom_sheet_fragment = R.layout.detail_voucher_bottom_sheet_fragment;
    public static final int fragment_voucher_list = R.layout.fragment_voucher_list;
    public static final int new_cart_activity = R.layout.new_cart_activity;
    public static final int new_cart_fragment = R.layout.new_cart_fragment;
    public static final int shipping_discount_message_bottom_sheet = R.layout.shipping_discount_message_bottom_sheet;
    public static final int sendo_voucher_tab_layout = R.layout.sendo_voucher_tab_layout;
}
