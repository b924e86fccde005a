/*
 * Holds one root view. bind rejects null with a NullPointerException whose message is rootView,
 * while the public constructor does no check.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewBindingWrapper {
    public final View rootView;

    public ViewBindingWrapper(View rootView) {
        this.rootView = rootView;
    }

    public static ViewBindingWrapper bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ViewBindingWrapper(rootView);
    }
}
