package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

/** Utilities for {@link ResolvingDataSource.Resolver} instances. */
public final class UriResolvers {

  /** Returns the given uri unchanged. */
  public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri uri) {
    return uri;
  }
}
