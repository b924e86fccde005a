/*
 * Holds int constants that each equal the R.layout field of the same name, so inflating one of
 * these values inflates that layout. The class only copies ids and has no methods.
 */
package unnamed;

import com.garlano.R;

/**
 * Layouts of the design-system (sdds) components: product cards, buttons, dialogs, snackbars and
 * voucher cards.
 */
public final class Layout {
    /**
     * Grid product cards come in the plain, v2, v4 and v4_new versions. Each version is a separate
     * layout file.
     */
    public static final int product_card_grid = R.layout.product_card_grid;
    public static final int product_card_grid_v2 = R.layout.product_card_grid_v2;
    public static final int product_card_grid_v4 = R.layout.product_card_grid_v4;
    public static final int product_card_grid_v4_new = R.layout.product_card_grid_v4_new;
    /**
     * The list product cards have the same four versions as the grid cards.
     */
    public static final int product_card_list = R.layout.product_card_list;
    public static final int product_card_list_v2 = R.layout.product_card_list_v2;
    public static final int product_card_list_v4 = R.layout.product_card_list_v4;
    public static final int product_card_list_v4_new = R.layout.product_card_list_v4_new;
    /**
     * Every sdds_ entry points to the design-system layout file of the same name.
     */
    public static final int sdds_btn_group_1 = R.layout.sdds_btn_group_1;
    public static final int sdds_btn_text_icon_wide = R.layout.sdds_btn_text_icon_wide;
    public static final int sdds_card_container = R.layout.sdds_card_container;
    public static final int sdds_dialog_confirmation02 = R.layout.sdds_dialog_confirmation02;
    public static final int sdds_dialog_confirmation03 = R.layout.sdds_dialog_confirmation03;
    public static final int sdds_flash_sale_banner = R.layout.sdds_flash_sale_banner;
    public static final int sdds_item_regular_row_with_action = R.layout.sdds_item_regular_row_with_action;
    public static final int sdds_item_regular_row_with_time = R.layout.sdds_item_regular_row_with_time;
    public static final int sdds_master_voucher_card = R.layout.sdds_master_voucher_card;
    public static final int sdds_master_voucher_card_v2 = R.layout.sdds_master_voucher_card_v2;
    public static final int sdds_medium_btn_icon_and_label = R.layout.sdds_medium_btn_icon_and_label;
    public static final int sdds_message1 = R.layout.sdds_message1;
    public static final int sdds_nav_bar_image_and_label = R.layout.sdds_nav_bar_image_and_label;
    public static final int sdds_product_card_gallery_view = R.layout.sdds_product_card_gallery_view;
    public static final int sdds_product_image_square_140_fill = R.layout.sdds_product_image_square_140_fill;
    public static final int sdds_product_image_square_60_fill = R.layout.sdds_product_image_square_60_fill;
    public static final int sdds_shop_identity = R.layout.sdds_shop_identity;
    public static final int sdds_shop_identity2 = R.layout.sdds_shop_identity2;
    public static final int sdds_small_btn_icon_and_label = R.layout.sdds_small_btn_icon_and_label;
    public static final int sdds_snackbar_image_title_and_des_01 = R.layout.sdds_snackbar_image_title_and_des_01;
    public static final int sdds_snackbar_title_and_des_03 = R.layout.sdds_snackbar_title_and_des_03;
    public static final int sdds_snackbar_title_with_action_01 = R.layout.sdds_snackbar_title_with_action_01;
    public static final int sdds_user_profile_bold_row = R.layout.sdds_user_profile_bold_row;
    public static final int sdds_voucher_bottom_message = R.layout.sdds_voucher_bottom_message;
    public static final int sdds_voucher_card_minimal = R.layout.sdds_voucher_card_minimal;
    /**
     * This is the only entry without a product_card or sdds_ prefix, and it follows the same
     * name-to-value rule.
     */
    public static final int snackbar_with_action = R.layout.snackbar_with_action;
}
