package unnamed;

/**
 * What a wallet account's listeners receive when the account changes: the account itself, with its
 * wallet's balances as they now stand.
 */
public class AccountChange {
    public final WalletAccount account;

    public AccountChange(WalletAccount account) {
        this.account = account;
    }

    public WalletAccount getAccount() {
        return account;
    }
}
