package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A priority queue whose tasks may not be handed out until their dependencies are met. Tasks that
 * aren't ready are parked in pending. They rejoin the priority order only through
 * promoteReadyTasks.
 */
public class DependencyQueue<E extends DependentTask & Prioritized & Scheduled> extends PriorityBlockingQueue<E> {
    public final Queue<E> pending = new LinkedList<>();
    /**
     * This lock guards pending together with the inherited queue, so combined reads such as size
     * and contains stay consistent.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public <T> T[] concatArrays(T[] aT, T[] bT) {
        final int aL = aT.length;
        final int bL = bT.length;

        @SuppressWarnings("unchecked")
        final T[] cT = (T[]) Array.newInstance(aT.getClass().getComponentType(), aL + bL);
        System.arraycopy(aT, 0, cT, 0, aL);
        System.arraycopy(bT, 0, cT, aL, bL);

        return cT;
    }

    @Override
    public void clear() {
        try {
            lock.lock();

            pending.clear();
            super.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean contains(Object object) {
        try {
            lock.lock();

            return super.contains(object) || pending.contains(object);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Mode 0 is take, 1 peek, 2 poll and 3 timed poll. Tasks that aren't ready are moved to
     * pending, so one call can drain many entries. With take, the loop blocks once the active
     * queue is empty even if pending holds work.
     */
    public E takeReady(int mode, Long waitDuration, TimeUnit waitDurationUnit)
            throws InterruptedException {
        /*
         * This method is a loop that gets tasks and evaluates
         * whether they are ready for execution. If not, the loop
         * defers the item for evaluation later and gets the next one.
         */
        while (true) {
            /* Get the task. */
            E task = pollByMode(mode, waitDuration, waitDurationUnit);

            /* For a null task, return null immediately. */
            if (task == null) {
                return null;
            } /* Return item if it's ready. */ else if (this.isReady(task)) {
                return task;
            } /* Defer item if it's not ready. */ else {
                this.deferTask(mode, task);
            }
        }
    }

    @Override
    public int drainTo(Collection<? super E> collection) {
        try {
            lock.lock();

            // Items in pending are counted before they are moved. The returned total therefore
            // includes tasks whose dependencies are unmet.
            int numDrained = super.drainTo(collection) + pending.size();

            while (!pending.isEmpty()) {
                collection.add(pending.poll());
            }

            return numDrained;
        } finally {
            lock.unlock();
        }
    }

    public boolean deferTask(int mode, E task) {
        try {
            lock.lock();

            /*
             * If the mode indicates that this task has already been returned by peek(), remove it
             * from the head of the queue. If the task was returned by any other means (poll(),
             * take(), etc.), it has already been removed from the queue.
             */
            if (mode == 1) {
                // peek leaves the task in the queue, so it has to be removed before it is parked.
                // Otherwise it would sit in both structures.
                super.remove(task);
            }

            /* Add the task to the pending structure. */
            return pending.offer(task);
        } finally {
            lock.unlock();
        }
    }

    public E pollByMode(int mode, Long waitDuration, TimeUnit waitDurationUnit) throws InterruptedException {

        switch (mode) {
            // The unchecked casts rely on offer only accepting E. An unknown mode returns null,
            // which takeReady treats as an empty queue.
            case 0: /* take */
                return (E) super.take();

            case 1: /* peek */
                return (E) super.peek();

            case 2: /* poll */
                return (E) super.poll();

            case 3: /* poll<timeout> */
                return (E) super.poll(waitDuration, waitDurationUnit);

            default: /* Fail */
                return null;
        }
    }

    /**
     * This must be called when dependencies resolve. Nothing else moves tasks out of pending.
     */
    public void promoteReadyTasks() {
        try {
            lock.lock();

            /* Loop over the pending tasks. */
            Iterator<E> iter = pending.iterator();

            while (iter.hasNext()) {

                E task = iter.next();

                /* If the task's dependencies have been met, add to the active queue. */
                if (this.isReady(task)) {
                    super.offer(task);
                    iter.remove();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean remove(Object object) {
        try {
            lock.lock();

            return super.remove(object) || pending.remove(object);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        try {
            lock.lock();

            // The non-short-circuit | makes sure both structures are purged.
            return super.removeAll(collection) | pending.removeAll(collection);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int size() {
        try {
            lock.lock();

            /* Return the total size of the tasks in the pending plus those in the active queue. */
            return pending.size() + super.size();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public <T> T[] toArray(T[] contents) {
        try {
            lock.lock();

            // Each toArray call gets its own empty array of the same type. The results are then
            // copied into a new array sized to the combined length.
            return concatArrays(super.toArray(Arrays.copyOf(contents, 0)),
                    pending.toArray(Arrays.copyOf(contents, 0)));
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object[] toArray() {
        try {
            lock.lock();

            return concatArrays(super.toArray(), pending.toArray());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int drainTo(Collection<? super E> collection, int maxItems) {
        try {
            lock.lock();

            int numDrained = super.drainTo(collection, maxItems);

            // Active tasks are drained first. Pending tasks only fill whatever is left of
            // maxItems.
            while (!pending.isEmpty() && numDrained < maxItems) {
                collection.add(pending.poll());
                numDrained++;
            }

            return numDrained;
        } finally {
            lock.unlock();
        }
    }

    public boolean isReady(E task) {
        return task.areDependenciesMet();
    }

    /* BlockingQueue implementation. */
    @Override
    public E peek() {

        try {
            // An interrupt is swallowed and reported as null, the same as an empty queue.
            return takeReady(1, null, null);
        } catch (InterruptedException e) {
            return null;
        }
    }

    /** Remove the head of the queue, or return null if not available. */
    @Override
    public E poll() {
        try {
            return takeReady(2, null, null);
        } catch (InterruptedException e) {
            return null;
        }
    }

    /** Remove the head of the queue, waiting until not empty until <duration> before timing out. */
    @Override
    public E poll(long duration, TimeUnit timeUnit) throws InterruptedException {
        return takeReady(3, duration, timeUnit);
    }

    /** Take the head of the queue, waiting until not empty. */
    @Override
    public E take() throws InterruptedException {
        return takeReady(0, null, null);
    }
}
