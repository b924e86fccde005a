package unnamed;

import vn.evrevex.EvreVexCore;

/**
 * The wallet's login session: clearing it forgets the session token and the cached account.
 */
public final class SessionManager {
    private SessionManager() {
    }

    public static void clear() {
        CacheManager.getInstance().setWalletAccount(null);
        EvreVexCore core = EvreVexCore.getInstance();
        if (core != null && core.getData() != null) {
            core.getData().clearSession();
        }
    }
}
