/*
 * Callable that wraps the ProviderHolder's value, read at call time, in a new ProviderResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
  public final ProviderHolder source;

  public ProviderCallable(ProviderHolder source) {
    this.source = source;
  }

  @Override
  public final Object call() {
    return new ProviderResult(source.value);
  }
}
