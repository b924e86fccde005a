/*
 * Stores the given Filter in a public final field and declares no methods.
 */
package unnamed;

/**
 * Wraps another {@link Filter}.
 */
public final class ForwardingFilter implements Filter {
  public final Filter delegate;

  public ForwardingFilter(Filter delegate) {
    this.delegate = delegate;
  }

}
