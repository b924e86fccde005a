/*
 * Names layout ids for the user-facing account and order code, one public static final int per
 * layout, each field named as its resource and equal to R.layout under that name. Callers hand a
 * field to an inflater, a setContentView call or a binding and get that layout; there is no shared
 * state and no call order.
 */
package unnamed;

import com.garlano.R;

/**
 * Layouts of the account, order, notification, voucher and shipping-address screens.
 */
public final class LayoutRes2 {
    /**
     * Versioned names such as _v3 and ver2 are separate resources; each field points at exactly
     * the file it names, so moving a screen to another layout means reading a different field, not
     * editing this one.
     */
    public static final int activity_favorite_product_v3 = R.layout.activity_favorite_product_v3;
    public static final int activity_setting_account = R.layout.activity_setting_account;
    public static final int activity_shipping_address = R.layout.activity_shipping_address;
    public static final int detail_voucher_fragment = R.layout.detail_voucher_fragment;
    public static final int dialog_rate = R.layout.dialog_rate;
    public static final int dialog_shop_follow_tip = R.layout.dialog_shop_follow_tip;
    public static final int dialog_up_image_order = R.layout.dialog_up_image_order;
    public static final int favourite_fragment = R.layout.favourite_fragment;
    public static final int favourite_shop_activity = R.layout.favourite_shop_activity;
    public static final int fragment_lotus_score = R.layout.fragment_lotus_score;
    public static final int fragment_shipping_address = R.layout.fragment_shipping_address;
    public static final int fragment_shipping_address_create = R.layout.fragment_shipping_address_create;
    public static final int fragment_user_main_v3 = R.layout.fragment_user_main_v3;
    /**
     * Row layouts follow; an adapter that returns one of these ids as its view type and inflates
     * that same id keeps both sides in step, because the value is the R id itself.
     */
    public static final int item_device_manager = R.layout.item_device_manager;
    /**
     * The empty, error and loading voucher rows are distinct resources with distinct ids, so none
     * of them compares equal to another row's id.
     */
    public static final int item_empty_voucher = R.layout.item_empty_voucher;
    public static final int item_error_voucher = R.layout.item_error_voucher;
    public static final int item_favourite_shop = R.layout.item_favourite_shop;
    public static final int item_favourite_shop_v2 = R.layout.item_favourite_shop_v2;
    public static final int item_less_voucher_indicator = R.layout.item_less_voucher_indicator;
    public static final int item_linked_social_account = R.layout.item_linked_social_account;
    public static final int item_lotus_score_awarded = R.layout.item_lotus_score_awarded;
    /**
     * item_new_voucher and item_new_voucher_out_dated are two different files; the caller picks
     * one by its own rule, since nothing in this class chooses.
     */
    public static final int item_new_voucher = R.layout.item_new_voucher;
    public static final int item_new_voucher_out_dated = R.layout.item_new_voucher_out_dated;
    public static final int item_notification_footer = R.layout.item_notification_footer;
    public static final int item_notification_marketing = R.layout.item_notification_marketing;
    public static final int item_notification_order = R.layout.item_notification_order;
    public static final int item_product2 = R.layout.item_product2;
    public static final int item_product_detail = R.layout.item_product_detail;
    public static final int item_shipping_address = R.layout.item_shipping_address;
    public static final int item_util_voucher = R.layout.item_util_voucher;
    public static final int item_view_more = R.layout.item_view_more;
    public static final int item_voucher_loading = R.layout.item_voucher_loading;
    /**
     * The numeric suffix belongs to the resource name; the right-hand side must match a layout
     * that exists, or the class will not compile.
     */
    public static final int notify_fragment_new = R.layout.notify_fragment_new;
    public static final int notify_list_fragment_1 = R.layout.notify_list_fragment_1;
    /**
     * The order_ fields group the order flow's layouts, from the base and detail fragments to
     * claim, cancel, fee and rating rows.
     */
    public static final int order_base_fragment = R.layout.order_base_fragment;
    public static final int order_cancel_layout = R.layout.order_cancel_layout;
    public static final int order_claim_cancel_layout = R.layout.order_claim_cancel_layout;
    public static final int order_claim_disagree_layout = R.layout.order_claim_disagree_layout;
    public static final int order_claim_fragment = R.layout.order_claim_fragment;
    public static final int order_claiming_fragment = R.layout.order_claiming_fragment;
    public static final int order_create_claim_image = R.layout.order_create_claim_image;
    public static final int order_detail_fragment = R.layout.order_detail_fragment;
    public static final int order_detail_grabexpress = R.layout.order_detail_grabexpress;
    public static final int order_detail_loan_contract_item = R.layout.order_detail_loan_contract_item;
    public static final int order_detail_rating_item = R.layout.order_detail_rating_item;
    public static final int order_fee_item = R.layout.order_fee_item;
    public static final int order_listing_item_2 = R.layout.order_listing_item_2;
    public static final int order_product_color_option = R.layout.order_product_color_option;
    public static final int order_product_item = R.layout.order_product_item;
    public static final int order_rating_item = R.layout.order_rating_item;
    public static final int order_transport_info_fragment = R.layout.order_transport_info_fragment;
    public static final int shipping_address_fragment = R.layout.shipping_address_fragment;
    public static final int user_main_fragment_ver2 = R.layout.user_main_fragment_ver2;
    public static final int view_notification_suggestion_profile = R.layout.view_notification_suggestion_profile;
    /**
     * The wallet_voucher fields close the list; like the rest, they are read by name only, and no
     * code depends on their order.
     */
    public static final int wallet_voucher_fragment_user = R.layout.wallet_voucher_fragment_user;
    public static final int wallet_voucher_item_new = R.layout.wallet_voucher_item_new;
    public static final int wallet_voucher_util_sale_fragment_v2 = R.layout.wallet_voucher_util_sale_fragment_v2;
}
