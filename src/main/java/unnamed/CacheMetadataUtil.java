package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class CacheMetadataUtil
{
  /**
   * Returns -1 when the cache has no stored length.
   */
  public static long getContentLength(ContentMetadata paramContentMetadata)
  {
    return paramContentMetadata.get("exo_len", -1L);
  }
  
  public static Uri getRedirectUri(ContentMetadata paramContentMetadata)
  {
    // Returns null when no redirect is recorded; otherwise the stored string is parsed as a Uri.
    String str = paramContentMetadata.get("exo_redir", (String)null);
    Uri localUri;
    if (str != null) {
      localUri = Uri.parse(str);
    } else {
      localUri = null;
    }
    return localUri;
  }
}
