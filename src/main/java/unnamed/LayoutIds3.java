/*
 * Gathers chat layout ids under one class: each public static final int copies the R.layout field
 * of the same name, so code can pass a field here wherever a layout id is expected, to inflate a
 * view or set a screen's content, and get the same layout as R.layout under that name. No method
 * or state ties the fields together; each is read on its own, and the class holds nothing but
 * these constants.
 */
package unnamed;

/**
 * Layout ids the chat code reads by name; each is the linked resource's id (com.garlano.R), so
 * a name here stands for the layout file of the same name under res/layout.
 */
public final class LayoutIds3 {
    /**
     * Screen-level layouts come first; the value equals R.layout.activity_chat_order exactly, so
     * comparing an id against either name gives the same result.
     */
    public static final int activity_chat_order = com.garlano.R.layout.activity_chat_order;
    public static final int activity_main = com.garlano.R.layout.activity_main;
    public static final int activity_noti_new = com.garlano.R.layout.activity_noti_new;
    public static final int chat_activity = com.garlano.R.layout.chat_activity;
    /**
     * The _11 suffix is part of the layout's file name; the right-hand side must name an existing
     * layout resource, or this class stops compiling when that layout is renamed or removed.
     */
    public static final int chat_detail_bot_button_item_11 = com.garlano.R.layout.chat_detail_bot_button_item_11;
    public static final int chat_detail_bot_campaign_vertical_item_layout = com.garlano.R.layout.chat_detail_bot_campaign_vertical_item_layout;
    public static final int chat_detail_bot_order_button_item = com.garlano.R.layout.chat_detail_bot_order_button_item;
    public static final int chat_detail_bot_order_list_image_product = com.garlano.R.layout.chat_detail_bot_order_list_image_product;
    public static final int chat_detail_bot_order_list_item = com.garlano.R.layout.chat_detail_bot_order_list_item;
    public static final int chat_detail_bot_product_item_11 = com.garlano.R.layout.chat_detail_bot_product_item_11;
    public static final int chat_detail_fragment_11 = com.garlano.R.layout.chat_detail_fragment_11;
    public static final int chat_detail_order_item_layout = com.garlano.R.layout.chat_detail_order_item_layout;
    public static final int chat_detail_plain_text_item_layout_11 = com.garlano.R.layout.chat_detail_plain_text_item_layout_11;
    public static final int chat_detail_product_item_11 = com.garlano.R.layout.chat_detail_product_item_11;
    public static final int chat_detail_products_item_layout_11 = com.garlano.R.layout.chat_detail_products_item_layout_11;
    public static final int chat_detail_sendo_farm = com.garlano.R.layout.chat_detail_sendo_farm;
    public static final int chat_detail_topic_item_layout_11 = com.garlano.R.layout.chat_detail_topic_item_layout_11;
    public static final int chat_detail_voucher_item_layout_11 = com.garlano.R.layout.chat_detail_voucher_item_layout_11;
    public static final int chat_header = com.garlano.R.layout.chat_header;
    /**
     * The field name keeps the resource's own spelling, so a rename must change both sides and
     * every caller together.
     */
    public static final int chat_histoty_item_layout2_11 = com.garlano.R.layout.chat_histoty_item_layout2_11;
    public static final int chat_message_block = com.garlano.R.layout.chat_message_block;
    public static final int chat_portal_detail_fragment = com.garlano.R.layout.chat_portal_detail_fragment;
    public static final int chat_portal_header = com.garlano.R.layout.chat_portal_header;
    public static final int chat_portal_order_image_item = com.garlano.R.layout.chat_portal_order_image_item;
    public static final int chat_product_item_11 = com.garlano.R.layout.chat_product_item_11;
    public static final int chat_quick_reply_item = com.garlano.R.layout.chat_quick_reply_item;
    public static final int chat_shortcut_item_layout = com.garlano.R.layout.chat_shortcut_item_layout;
    public static final int chat_suggestion_chunk_layout = com.garlano.R.layout.chat_suggestion_chunk_layout;
    public static final int chat_suggestion_item_layout = com.garlano.R.layout.chat_suggestion_item_layout;
    /**
     * Shared empty and error states sit beside the chat rows; an int comparison against this field
     * matches only an id taken from this same layout.
     */
    public static final int empty_state_retry = com.garlano.R.layout.empty_state_retry;
    public static final int error_state_senfarm_chatbot = com.garlano.R.layout.error_state_senfarm_chatbot;
    public static final int fragment_chat_order = com.garlano.R.layout.fragment_chat_order;
    public static final int fragment_chat_product_11 = com.garlano.R.layout.fragment_chat_product_11;
    public static final int item_group_buy_is_joining = com.garlano.R.layout.item_group_buy_is_joining;
    /**
     * Same source as LayoutIds2.item_star: both read R.layout.item_star, so the two fields hold
     * one id and a view type taken from either compares equal.
     */
    public static final int item_star = com.garlano.R.layout.item_star;
    public static final int product_detail_image_icon_promote = com.garlano.R.layout.product_detail_image_icon_promote;
    public static final int remind_turn_on_notification_layout = com.garlano.R.layout.remind_turn_on_notification_layout;
    public static final int sendo_chat_image = com.garlano.R.layout.sendo_chat_image;
    public static final int tooltip_chat_stream_layout = com.garlano.R.layout.tooltip_chat_stream_layout;
}
