/*
 * Creates an ExoPlayer data source by delegating to the given HTTP data source factory's
 * createDataSource.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class DataSourceUtils {
   public static DataSource createDataSource(HttpDataSource.Factory factory) {
      return factory.createDataSource();
   }
}
