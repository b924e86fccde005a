/*
 * Image request handler that decodes bitmaps from app resources through ResourceUtils, subsampling
 * them to the request's target size when needed and reporting the disk as the source.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class ResourceImageHandler extends ImageRequestHandler {
    public final Context context;

    public ResourceImageHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(ImageRequest data) {
        // A nonzero id is enough on its own; when it is 0 the request must carry a uri, because
        // its scheme is read.
        if (data.resourceId != 0) {
            return true;
        }
        return "android.resource".equals(data.uri.getScheme());
    }

    @Override
    public LoadResult load(ImageRequest data, int networkPolicy) throws IOException {
        Resources res = ResourceUtils.getResources(context, data);
        int id = ResourceUtils.getResourceId(res, data);
        return new LoadResult(decodeSampledResource(res, id, data), ImageLoader.Source.DISK);
    }

    public static Bitmap decodeSampledResource(Resources resources, int id, ImageRequest request) {
        BitmapFactory.Options options = createOptions(request);
        // When sampling is needed, a first decode fills the options with the resource's dimensions
        // before calculateSampleSize runs with the target size. The final decode then reuses the
        // adjusted options.
        if (requiresSampling(options)) {
            BitmapFactory.decodeResource(resources, id, options);
            calculateSampleSize(request.targetWidth, request.targetHeight, options, request);
        }
        return BitmapFactory.decodeResource(resources, id, options);
    }
}
