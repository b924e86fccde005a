/*
 * Runs event and transaction processing. When the options enable deduplication, an event whose
 * throwable was already recorded, or whose cause chain contains a recorded throwable, is logged
 * and replaced by null. Throwables from events that pass are recorded for later checks.
 * Transactions are handed to ExceptionProcessorHelper and this class does nothing to them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Drops events whose throwable, or one of its causes, has already been seen. */
public final class DeduplicateEventProcessor implements ExceptionProcessor {

  public final ComponentContext options;
  /**
   * The keys are weak, so a throwable drops out once nothing else references it. Every value
   * stored is null. The synchronized wrapper lets several threads call process at once.
   */
  public final Map<Throwable, Object> seenThrowables =
      Collections.synchronizedMap(new WeakHashMap<Throwable, Object>());

  public DeduplicateEventProcessor(final ComponentContext options) {
    this.options = ObjectsHelper.checkNotNull(options, "options are required");
  }

  @Override
  public SentryEvent process(SentryEvent event, Response3 hint) {
    if (options.isEnableDeduplication()) {
      final Throwable throwable = event.getThrowable();
      if (throwable != null) {
        // Only the causes of the incoming throwable are checked. If A is recorded and B, caused by
        // A, arrives later, B is dropped. If B is recorded first, a later A on its own passes.
        if (seenThrowables.containsKey(throwable)
            || containsAny(seenThrowables, getCauses(throwable))) {
          options
              .getLogger()
              .log(
                  SentryLevel.DEBUG,
                  "Duplicate Exception detected. Event %s will be discarded.",
                  event.getEventId());
          return null;
        }
        // Only throwables of events that pass are recorded. When an event is dropped because of a
        // cause, its own throwable is not added.
        seenThrowables.put(throwable, null);
      }
    } else {
      options.getLogger().log(SentryLevel.DEBUG, "Event deduplication is disabled.");
    }
    return event;
  }

  @Override
  public SentryTransaction2 processTransaction(
      SentryTransaction2 transaction, Response3 hint) {
    return ExceptionProcessorHelper.processTransaction(
        this,
        transaction,
        hint);
  }

  /**
   * Starts at t and collects each getCause result in order, leaving t itself out. A throwable with
   * no cause gives an empty list. t must not be null.
   */
  public static List<Throwable> getCauses(final Throwable t) {
    final List<Throwable> causes = new ArrayList<>();
    Throwable cause = t;
    while (cause.getCause() != null) {
      causes.add(cause.getCause());
      cause = cause.getCause();
    }
    return causes;
  }

   /**
    * Returns true at the first element found as a key. An empty list gives false.
    */
   public static <T> boolean containsAny(final Map<T, Object> map, final List<T> elements) {
    for (final T element : elements) {
      if (map.containsKey(element)) {
        return true;
      }
    }
    return false;
  }
}
