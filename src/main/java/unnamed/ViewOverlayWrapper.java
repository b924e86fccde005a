/*
 * Adapts a view's platform ViewOverlay to DrawableOverlay by forwarding add and remove. The
 * overlay is fetched once, at construction, so the wrapper stays tied to that view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

/**
 * Wrapper for {@link android.view.ViewOverlay}
 */
public class ViewOverlayWrapper implements DrawableOverlay {

    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
