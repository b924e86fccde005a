package unnamed;

/**
 * Layout ids the notification screens read by name; each is the linked resource's id (com.garlano.R), so
 * a name here stands for the layout file of the same name under res/layout.
 */
public final class LayoutIds2 {
    public static final int fragment_flash_sale = com.garlano.R.layout.fragment_flash_sale;
    public static final int item_card_more_sku = com.garlano.R.layout.item_card_more_sku;
    public static final int item_card_noti = com.garlano.R.layout.item_card_noti;
    public static final int item_card_one_sku = com.garlano.R.layout.item_card_one_sku;
    public static final int item_default = com.garlano.R.layout.item_default;
    public static final int item_flash_sale = com.garlano.R.layout.item_flash_sale;
    public static final int item_image_noti = com.garlano.R.layout.item_image_noti;
    public static final int item_load_more = com.garlano.R.layout.item_load_more;
    public static final int item_loading = com.garlano.R.layout.item_loading;
    public static final int item_no_have_noti = com.garlano.R.layout.item_no_have_noti;
    public static final int item_promotion = com.garlano.R.layout.item_promotion;
    public static final int item_space = com.garlano.R.layout.item_space;
    public static final int item_star = com.garlano.R.layout.item_star;
    public static final int item_title_month = com.garlano.R.layout.item_title_month;
    public static final int layout_flash_sale = com.garlano.R.layout.layout_flash_sale;
}
