/*
 * Callback contract that builds a View for a given position and view type.
 */
package unnamed;

import android.view.View;

public interface ViewFactory {
    View createView(int position, int viewType);
}
