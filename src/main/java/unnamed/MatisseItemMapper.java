package unnamed;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

/**
 * Maps a Matisse item to a MediaDescriptor.
 */
public abstract class MatisseItemMapper {
    /**
     * Called with a context for resources or content access.
     */
    public abstract MediaDescriptor createMediaEntry(Context context, Item item);
}
