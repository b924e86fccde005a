package unnamed;

/**
 * Layout ids the order list screens read by name; each is the linked resource's id (com.garlano.R), so
 * a name here stands for the layout file of the same name under res/layout.
 */
public final class LayoutIds4 {
    public static final int activity_list_order = com.garlano.R.layout.activity_list_order;
    public static final int bottom_sheet_active_fis_fragment = com.garlano.R.layout.bottom_sheet_active_fis_fragment;
    public static final int fragment_cacncel_order = com.garlano.R.layout.fragment_cacncel_order;
    public static final int fragment_detail_fis = com.garlano.R.layout.fragment_detail_fis;
    public static final int fragment_list_insurance = com.garlano.R.layout.fragment_list_insurance;
    public static final int item_insurance_list = com.garlano.R.layout.item_insurance_list;
}

