package unnamed;

import android.app.Activity;

/**
 * The host app's side of the wallet SDK, registered through EvreVexCore.register.
 */
public interface EvreVexImplementation {
    /**
     * Opens the screen of a wallet home feature, from the given screen.
     */
    void openFeature(Activity activity, FeatureItem item);
}
