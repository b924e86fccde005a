package unnamed;

/**
 * Data-binding variable ids under the name the shop identity and voucher card bindings read them
 * by: the voucher is BR's own id, and shopIdentity, which BR does not hold, takes the next id
 * after BR's last.
 */
public final class BindingIds {
    public static final int voucher = BR.voucher;
    public static final int shopIdentity = 46;

    private BindingIds() {
    }
}
