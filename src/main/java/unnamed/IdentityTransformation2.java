package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation2<T> implements ImageTransform<T> {
    /**
     * One shared instance serves every type. The unchecked cast is sound because transform returns
     * its input unchanged.
     */
    public static final ImageTransform<?> IDENTITY = new IdentityTransformation2();

    public static <T> IdentityTransformation2<T> getInstance() {
        return (IdentityTransformation2<T>) IDENTITY;
    }

    /**
     * Adds nothing, so cache keys are identical with or without this transform.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

}
