/*
 * Extension accessor that claims only ExtensionHolder messages, checking the runtime type.
 */
package unnamed;

/**
 * An {@link ExtensionAccessor} for {@link ExtensionHolder} messages.
 */
public final class ExtractorBinding extends ExtensionAccessor {

  @Override
  public final ExtensionFields extract(Object message) {
    ExtensionFields extensions = ((ExtensionHolder) message).extensions;
    throw null;
  }

  @Override
  public final void consume(Object message) {
    ExtensionFields extensions = ((ExtensionHolder) message).extensions;
    throw null;
  }

  @Override
  public final boolean accepts(hvb message) {
    // instanceof is false for null, so a null message is rejected instead of throwing.
    return message instanceof ExtensionHolder;
  }
}
