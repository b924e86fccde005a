package unnamed;

/**
 * Array resource ids the cart code reads by name; each is the linked resource's id (com.garlano.R).
 */
public final class ArrayIds {
    public static final int sendo_voucher_tab_label = com.garlano.R.array.sendo_voucher_tab_label;
}
