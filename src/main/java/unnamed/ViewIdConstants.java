/*
 * Re-exports twenty view ids from the app's R.id as static fields of one class, and each value is
 * read once when the class loads.
 */
package unnamed;

/**
 * View ids the cart code looks up by name; each is the linked resource's id (com.garlano.R).
 */
public final class ViewIdConstants {
    /**
     * Each value is whatever R.id holds, so it can be passed to findViewById. Renaming or removing
     * the resource id breaks compilation here rather than failing at lookup.
     */
    public static final int content = com.garlano.R.id.content;
    public static final int divider = com.garlano.R.id.divider;
    public static final int flCartContent = com.garlano.R.id.flCartContent;
    public static final int flLoading = com.garlano.R.id.flLoading;
    public static final int guideline = com.garlano.R.id.guideline;
    public static final int icExpandRight = com.garlano.R.id.icExpandRight;
    public static final int label = com.garlano.R.id.label;
    public static final int llShopInfo = com.garlano.R.id.llShopInfo;
    /**
     * These names keep the resource ids' own spelling, snake case included, so they match the id
     * in the XML.
     */
    public static final int new_cart_recyclerview = com.garlano.R.id.new_cart_recyclerview;
    public static final int rvAttribute = com.garlano.R.id.rvAttribute;
    public static final int rvVouchers = com.garlano.R.id.rvVouchers;
    public static final int searchVoucherLayout = com.garlano.R.id.searchVoucherLayout;
    public static final int sendoVoucherInfo = com.garlano.R.id.sendoVoucherInfo;
    public static final int sendoVoucherViewPager = com.garlano.R.id.sendoVoucherViewPager;
    public static final int shimmerView = com.garlano.R.id.shimmerView;
    public static final int shopInfoView = com.garlano.R.id.shopInfoView;
    public static final int tab_layout = com.garlano.R.id.tab_layout;
    public static final int tab_view = com.garlano.R.id.tab_view;
    public static final int tvNote = com.garlano.R.id.tvNote;
    public static final int tvProductName = com.garlano.R.id.tvProductName;
}
