/*
 * Resource wrapper around an animated GIF drawable. It reports its size from the drawable,
 * prepares the first frame on initialize, and stops and then recycles the drawable on release.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * An {@link DrawableResource} that wraps a {@link GifDrawable}.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Stopping comes before recycling, so the animation halts before its frames are released.
        drawable.stop();
        drawable.recycle();
    }
}
