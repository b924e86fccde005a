/*
 * Converts a throwable and its chain of causes into a list of Sentry exception records. The walk
 * follows getCause from the given throwable and unwraps mechanism wrappers, recording the inner
 * throwable with the mechanism, thread and snapshot flag the wrapper carries. It builds one record
 * per step through the stack trace factory. Each record is pushed onto the front of a deque, so
 * the deepest cause comes first in the result.
 */
package unnamed;

import io.sentry.exception.ExceptionMechanismException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the list of sentry exceptions for a throwable and its causes.
 */
public final class SentryExceptionFactory {

  public final StackTraceFactory stackTraceFactory;

  public SentryExceptionFactory(final StackTraceFactory stackTraceFactory) {
    this.stackTraceFactory =
        Objects.requireNonNull(stackTraceFactory, "The SentryStackTraceFactory is required.");
  }

  public List<SentryException> getSentryExceptions(Throwable throwable) {
    Deque<SentryException> exceptions = extractExceptions(throwable);
    return toList(exceptions);
  }

  public Deque<SentryException> extractExceptions(final Throwable throwable) {
    Deque<SentryException> exceptions = new ArrayDeque<>();
    Throwable ex = throwable;

    // guards against cause cycles
    Set<Throwable> visited = new HashSet<>();
    // The visited set ends the walk at a repeated throwable: a chain where A is caused by B and B
    // by A yields two records, B then A.
    while (ex != null && visited.add(ex)) {
      Mechanism mechanism = null;
      Thread thread;
      boolean snapshot = false;
      if (ex instanceof ExceptionMechanismException) {
        ExceptionMechanismException exceptionMechanismException = (ExceptionMechanismException) ex;
        ex = exceptionMechanismException.getThrowable();
        mechanism = exceptionMechanismException.getExceptionMechanism();
        thread = exceptionMechanismException.getThread();
        snapshot = exceptionMechanismException.isSnapshot();
      } else {
        // Plain throwables are attributed to the thread running this code.
        thread = Thread.currentThread();
      }
      exceptions.addFirst(
          createSentryException(ex, mechanism != null ? mechanism : null, thread, snapshot));
      ex = ex.getCause();
    }
    return exceptions;
  }

  public final SentryException createSentryException(
      Throwable throwable,
      Mechanism mechanism,
      Thread thread,
      boolean snapshot) {

    final Package unitPackage = throwable.getClass().getPackage();
    String fullClassName = throwable.getClass().getName();

    final SentryException sentryException = new SentryException();

    final String message = throwable.getMessage();

    if (unitPackage != null) {
      String cleanPackage = unitPackage.getName();
      // remove package part from fullClassName
      fullClassName = fullClassName.replace(cleanPackage + ".", "");
    }

    final String packageName = unitPackage != null ? unitPackage.getName() : null;

    List<StackFrame> frames = stackTraceFactory.getStackFrames(throwable.getStackTrace());
    // A stack trace is attached only when the factory returns at least one frame.
    if (frames != null && !frames.isEmpty()) {
      StackTrace sentryStackTrace = new StackTrace(frames);
      if (snapshot) {
        sentryStackTrace.setSnapshot(true);
      }
      sentryException.setStackTrace(sentryStackTrace);
    }

    // When the thread is null, the record gets no thread id.
    if (thread != null) {
      sentryException.setThreadId(thread.getId());
    }
    sentryException.setTypeName(fullClassName);
    sentryException.setMechanism(mechanism);
    sentryException.setPackageName(packageName);
    sentryException.setMessage(message);

    return sentryException;
  }

  public final List<SentryException> toList(final Deque<SentryException> sentryExceptions) {
    // The list keeps the deque's order, head first.
    return new ArrayList<>(sentryExceptions);
  }
}
