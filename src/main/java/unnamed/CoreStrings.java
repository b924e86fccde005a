package unnamed;

import com.garlano.R;

/**
 * Messages of the wallet core.
 */
public final class CoreStrings {
    public static final int core_client_bugs_error_message = R.string.core_client_bugs_error_message;

    private CoreStrings() {
    }
}
