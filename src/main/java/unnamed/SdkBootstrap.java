package unnamed;

import vn.evrevex.EvreVexCore;

/**
 * Makes sure the wallet session exists before a login screen sends requests with its id.
 */
public final class SdkBootstrap {
    private SdkBootstrap() {
    }

    public static void init() {
        EvreVexCore core = EvreVexCore.getInstance();
        if (core != null && core.getData() != null) {
            core.getData().getSession();
        }
    }
}
