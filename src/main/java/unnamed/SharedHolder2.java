package unnamed;

/**
 * Static slot for a shared {@link ThreadUtils}.
 */
public final class SharedHolder2 {
  public static ThreadUtils sharedInstance;
}
