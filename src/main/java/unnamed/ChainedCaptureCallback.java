/*
 * Fans camera capture events out to a list of child callbacks and finishes itself once each child
 * has reported its last sequence. The constructor makes two copies of the list: one keeps the
 * forwarding order fixed, and the other shrinks as children report that they have finished. Each
 * event handler runs the inherited handling first, then forwards the event to every child that has
 * not yet completed.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards capture events to several callbacks and finishes once all of them have finished.
 */
public class ChainedCaptureCallback extends CaptureCallback {
  /**
   * The callbacks that this callback class is chaining.
   */
  public final List<CaptureCallback> callbacks;
  /** The chained callbacks that have not finished yet. */
  public final List<CaptureCallback> pendingCallbacks;

  /**
   * Both lists are copies, so later changes to the caller's list do not affect forwarding. With an
   * empty list no listener is registered, so nothing here ever triggers finish.
   */
  public ChainedCaptureCallback(List<CaptureCallback> callbacks) {
    this.callbacks = new ArrayList<>(callbacks);
    this.pendingCallbacks = new ArrayList<>(callbacks);
    for (CaptureCallback callback : callbacks) {
      callback.addListener(
          new CaptureSequenceListener() {
            @Override
            public void onCallbackFinished(PendingCallback callback, int sequenceId) {
              // Only a sequence id of Integer.MAX_VALUE counts as a child's final report; any
              // other id leaves that child pending.
              if (sequenceId == Integer.MAX_VALUE) {
                pendingCallbacks.remove(callback);
              }
              // Checked on every report, so the chain finishes with the same MAX_VALUE id as soon
              // as the last pending child has been removed.
              if (pendingCallbacks.isEmpty()) {
                finish(Integer.MAX_VALUE);
              }
            }
          });
    }
  }

  @Override
  public void onCaptureCompleted(
      CaptureSessionHolder session, CaptureRequest request, TotalCaptureResult result) {
    super.onCaptureCompleted(session, request, result);
    for (CaptureCallback callback : callbacks) {
      // Children that have completed are skipped, so a finished child receives no further events
      // even though it stays in callbacks.
      if (!callback.isCompleted()) {
        callback.onCaptureCompleted(session, request, result);
      }
    }
  }

  @Override
  public void onCaptureStarted(CaptureSessionHolder session, CaptureRequest request) {
    super.onCaptureStarted(session, request);
    for (CaptureCallback callback : callbacks) {
      if (!callback.isCompleted()) {
        callback.onCaptureStarted(session, request);
      }
    }
  }

  @Override
  public void onCaptureProgressed(
      CaptureSessionHolder session, CaptureRequest request, CaptureResult result) {
    super.onCaptureProgressed(session, request, result);
    for (CaptureCallback callback : callbacks) {
      if (!callback.isCompleted()) {
        callback.onCaptureProgressed(session, request, result);
      }
    }
  }

  @Override
  public void onCaptureSequenceAborted(CaptureSessionHolder session) {
    super.onCaptureSequenceAborted(session);
    for (CaptureCallback callback : callbacks) {
      if (!callback.isCompleted()) {
        callback.onCaptureSequenceAborted(session);
      }
    }
  }

  @Override
  public void onCaptureSequenceCompleted(CaptureSessionHolder session) {
    super.onCaptureSequenceCompleted(session);
    for (CaptureCallback callback : callbacks) {
      if (!callback.isCompleted()) {
        callback.onCaptureSequenceCompleted(session);
      }
    }
  }
}
