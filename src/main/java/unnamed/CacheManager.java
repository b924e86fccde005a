package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of the wallet SDK, emptied when the wallet data is cleared.
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        entries.clear();
    }

    /**
     * The account of the last login, or null when nobody is logged in to the wallet.
     */
    public WalletAccount getWalletAccount() {
        return (WalletAccount) entries.get("wallet_account");
    }

    public void setWalletAccount(WalletAccount account) {
        if (account == null) {
            entries.remove("wallet_account");
        } else {
            entries.put("wallet_account", account);
        }
    }
}
