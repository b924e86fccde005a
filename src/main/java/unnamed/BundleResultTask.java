/*
 * A pending request that is never retried, whose result is the Bundle stored under "data" in the
 * reply.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResultTask
  extends PendingRequest<Bundle>
{
  public BundleResultTask(int paramInt1, int paramInt2, Bundle paramBundle)
  {
    super(paramInt1, 1, paramBundle);
  }
  
  @Override
  public final boolean isRetryable()
  {
    return false;
  }
  
  @Override
  public final void deliverResult(Bundle paramBundle)
  {
    paramBundle = paramBundle.getBundle("data");
    Bundle localBundle = paramBundle;
    // A reply without a "data" entry finishes with Bundle.EMPTY instead of null, so callers always
    // receive a Bundle.
    if (paramBundle == null) {
      localBundle = Bundle.EMPTY;
    }
    finish(localBundle);
  }
}
