/*
 * Supplies an ActivityCallback whose handler ignores every activity passed to it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityListener implements ActivityCallback {

	@Override
	public void onActivity(Activity activity) {
		// Intentionally empty.
	}
}
