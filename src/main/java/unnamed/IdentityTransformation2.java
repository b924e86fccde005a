/*
 * A Glide Transformation that returns the given resource unchanged and adds nothing to the disk
 * cache key. One static instance is shared by every caller.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation2<T> implements Transformation<T> {
    public static final Transformation<?> IDENTITY = new IdentityTransformation2();

    public static <T> IdentityTransformation2<T> getInstance() {
        // The single instance serves any T because transform hands back the same resource without
        // reading or changing it.
        return (IdentityTransformation2<T>) IDENTITY;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

}
