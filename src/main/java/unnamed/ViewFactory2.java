/*
 * Callback that builds a view for a given context and parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory2 {

    View createView(Context context, ViewGroup parent);
}
