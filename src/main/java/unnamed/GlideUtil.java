/*
 * Returns Glide's request manager for a context, cast to the app's GlideRequests type.
 */
package unnamed;

import android.content.Context;

public final class GlideUtil
{
  public static GlideRequests getGlide(Context paramContext)
  {
    return (GlideRequests)com.bumptech.glide.Glide.with(paramContext);
  }
}
