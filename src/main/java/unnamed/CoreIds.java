package unnamed;

import com.garlano.R;

/**
 * View ids of the wallet core's shared layouts.
 */
public final class CoreIds {
    public static final int layout_progress = R.id.layout_progress;

    private CoreIds() {
    }
}
