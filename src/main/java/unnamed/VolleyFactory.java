/*
 * Builds request queues that use a disk cache in a "volley" folder under the app cache directory,
 * and starts each queue before returning it. Every overload ends in the Network version. A null or
 * absent HttpStack falls back to a HurlStack wrapped in BasicNetwork.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class VolleyFactory {

    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        if (stack == null) {
            return newRequestQueue(context, new BasicNetwork(new HurlStack()));
        } else {
            return newRequestQueue(context, new BasicNetwork(stack));
        }
    }

    public static RequestQueue newRequestQueue(Context context, Network network) {
        File cacheDir = new File(context.getCacheDir(), "volley");

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        // Starting here means requests the caller adds are dispatched without a further call.
        queue.start();
        return queue;
    }

    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, (HttpStack) null);
    }
}
