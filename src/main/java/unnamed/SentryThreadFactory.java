package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a SentryThread list with all threads created (via {@link Thread#getAllStackTraces()}).
 */
public final class SentryThreadFactory {

  public final SentryStackTraceFactory stackTraceFactory;
  public final SentryOptions options;

  public SentryThreadFactory(SentryStackTraceFactory stackTraceFactory, SentryOptions options) {
    this.stackTraceFactory = ObjectsHelper.requireNonNull(stackTraceFactory, "The SentryStackTraceFactory is required.");
    this.options = ObjectsHelper.requireNonNull(options, "The SentryOptions is required");
  }


  /**
   * Creates only the current thread.
   *
   * @return thread list containing only ONE element
   */
  public List<SentryThread> currentThreads() {
    // A fresh mutable map is needed because createThreads may add to the map it is given.
    Map<Thread, StackTraceElement[]> stackTraces = new HashMap<>();

    // current thread + stackTrace
    Thread currentThread = Thread.currentThread();
    stackTraces.put(currentThread, currentThread.getStackTrace());

    // The current thread is always marked crashed here, since bySelector is false; the null list
    // adds no other crashed ids.
    return createThreads(stackTraces, /*we ignore crashed, we only want the current thread*/null, false);
  }

  /**
   * Creates a list with all running threads.
   *
   * @param crashedThreadId optional param, when supplied the threads with these ids are marked as crashed.
   * @param bySelector      when true, the current thread is not marked as crashed.
   * @return list of {@link SentryThread}
   */
  public List<SentryThread> allThreads(List<Long> crashedThreadId,
                                       boolean bySelector) {
    // all threads + stackTrace + currentThread
    return createThreads(
      Thread.getAllStackTraces(), crashedThreadId, bySelector);
  }

  /**
   * Returns null, not an empty list, when the map is empty. Otherwise the current thread is added
   * to the caller's map, so the map must be mutable.
   */
  public List<SentryThread> createThreads(Map<Thread, StackTraceElement[]> stacktracesByThread,
                                          List<Long> crashedThreadId,
                                          boolean bySelector) {
    List<SentryThread> threads = null;
    Thread currentThread = Thread.currentThread();

    if (!stacktracesByThread.isEmpty()) {
      threads = new ArrayList<>();
      // Threads are only enriched when at least one stack trace was captured; an empty map stays
      // empty.
      if (!stacktracesByThread.containsKey(currentThread)) {
        // We make sure that the currentThread is on the list
        stacktracesByThread.put(currentThread, currentThread.getStackTrace());
      }

      for (Map.Entry<Thread, StackTraceElement[]> item : stacktracesByThread.entrySet()) {
        Thread thread = item.getKey();

        // first condition: the current thread counts as 'crashed' unless bySelector is set.

        // second condition: we have a certain treadId that should be marked as general crash. False
        // otherwise
        boolean crashed =
          (thread == currentThread && !bySelector)
            || (crashedThreadId != null && crashedThreadId.contains(thread.getId()));

        // Map order decides list order, so with a HashMap the thread order is not stable between
        // calls.
        threads.add(createThread(crashed, item.getValue(), item.getKey()));
      }
    }

    return threads;
  }

  /**
   * Copies thread metadata into a SentryThread. A stack trace is attached only when the options
   * allow it and at least one frame survives the factory.
   */
  public final SentryThread createThread(
    boolean crashed, StackTraceElement[] stacktraceElements, Thread thread) {
    SentryThread sentryThread = new SentryThread();

    sentryThread.setName(thread.getName());
    sentryThread.setPriority(thread.getPriority());

    sentryThread.setId(thread.getId());

    sentryThread.setDaemon(thread.isDaemon());

    sentryThread.setState(thread.getState().name());

    sentryThread.setCrashed(crashed);

    List<SentryStackFrame> frames =
      stackTraceFactory.getStackFrames(stacktraceElements);

    if (options.isAttachStacktrace() && frames != null && !frames.isEmpty()) {
      SentryStackTrace stacktrace = new SentryStackTrace(frames);
      // Marks the trace as captured from a live thread rather than from a thrown exception.
      stacktrace.setSnapshot(Boolean.TRUE);

      sentryThread.setStacktrace(stacktrace);
    }

    return sentryThread;
  }
}
