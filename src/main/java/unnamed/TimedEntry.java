/*
 * Abstract holder of a timestamp, session and metadata; create builds the TimedEntryImpl subclass,
 * so callers depend only on this type.
 */
package unnamed;

public abstract class TimedEntry {
  public static TimedEntry create(long timestamp, ClientFactory session, EntryMetadata metadata) {
    return new TimedEntryImpl(timestamp, session, metadata);
  }

  public abstract EntryMetadata getMetadata();

  public abstract long getTimestamp();

  public abstract ClientFactory getSession();
}
