/*
 * Reads the content length and redirect URI that a cache records in ContentMetadata under
 * "exo_len" and "exo_redir".
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class CacheMetadataUtil
{
  public static long getContentLength(ContentMetadata metadata)
  {
    // Returns -1 when no length has been recorded.
    return metadata.get("exo_len", -1L);
  }
  
  public static Uri getRedirectUri(ContentMetadata metadata)
  {
    String redirect = metadata.get("exo_redir", (String)null);
    Uri uri;
    // A missing redirect gives null rather than an attempt to parse it.
    if (redirect != null) {
      uri = Uri.parse(redirect);
    } else {
      uri = null;
    }
    return uri;
  }
}
