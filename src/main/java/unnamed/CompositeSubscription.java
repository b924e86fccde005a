/*
 * Groups subscriptions so that one unsubscribe call cancels them all. Once the group is
 * unsubscribed, any subscription added later is cancelled at once instead of being kept. The
 * volatile flag gives a fast path without locking, and each change rechecks it inside
 * synchronized(this). The list is created lazily and is swapped to null when the group is
 * unsubscribed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class CompositeSubscription implements Subscription {
  public volatile boolean unsubscribed;
  public List<Subscription> subscriptions;

  public CompositeSubscription() {
  }

  public CompositeSubscription(final Subscription... subscriptions) {
    // Copies the varargs into a new LinkedList, so the group does not write through to the
    // caller's array.
    this.subscriptions = new LinkedList<Subscription>(Arrays.asList(subscriptions));
  }

  public CompositeSubscription(final Subscription s1) {
    subscriptions = new LinkedList<Subscription>();
    subscriptions.add(s1);
  }

  @Override
  public boolean isUnsubscribed() {
    return unsubscribed;
  }


  public void add(final Subscription s) {
    // A subscription that is already unsubscribed is neither stored nor touched.
    if (s.isUnsubscribed()) {
      return;
    }
    if (!unsubscribed) {
      synchronized (this) {
        if (!unsubscribed) {
          List<Subscription> subs = subscriptions;
          if (subs == null) {
            subs = new LinkedList<Subscription>();
            subscriptions = subs;
          }
          subs.add(s);
          return;
        }
      }
    }
    // Reached only when the group is already unsubscribed, so the new subscription is cancelled
    // rather than kept.
    s.unsubscribe();
  }

  public void remove(final Subscription s) {
    if (!unsubscribed) {
      boolean unsubscribe;
      synchronized (this) {
        if (unsubscribed || subscriptions == null) {
          return;
        }
        // s is unsubscribed only if it was in the list. Its unsubscribe runs after the lock is
        // released, so its callbacks do not run while this group is locked.
        unsubscribe = subscriptions.remove(s);
      }
      if (unsubscribe) {
        s.unsubscribe();
      }
    }
  }


  @Override
  public void unsubscribe() {
    if (!unsubscribed) {
      List<Subscription> list;
      synchronized (this) {
        if (unsubscribed) {
          return;
        }
        unsubscribed = true;
        // The list is detached under the lock and unsubscribed afterward. A second unsubscribe
        // call then finds the flag already set.
        list = subscriptions;
        subscriptions = null;
      }
      unsubscribeAll(list);
    }
  }


  public static void unsubscribeAll(final Collection<Subscription> subscriptions) {
    if (subscriptions == null) {
      return;
    }
    // Every subscription is tried even if earlier ones throw. The errors are collected and passed
    // to ErrorUtils.throwErrors after the loop, and null is passed when none failed.
    List<Throwable> es = null;
    for (final Subscription s : subscriptions) {
      try {
        s.unsubscribe();
      } catch (final Throwable e) {
        if (es == null) {
          es = new ArrayList<Throwable>();
        }
        es.add(e);
      }
    }
    ErrorUtils.throwErrors(es);
  }
}
