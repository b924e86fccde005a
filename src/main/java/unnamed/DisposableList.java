/*
 * Container of Disposables that disposes everything it holds exactly once. After that, anything
 * added is disposed at once. State is a lazily created list and a volatile disposed flag. add and
 * delete test the flag outside and again inside the lock, so calls after disposal return without
 * locking. dispose flips the flag under the lock, detaches the list, and then disposes the items
 * outside the lock.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableList implements Disposable, DisposableContainer {
    public List<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        // The flag is checked twice: once as a cheap unlocked read, and again under the lock
        // because dispose may have run in between.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable> list = this.disposables;
                    if (list == null) {
                        list = new LinkedList<>();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed. The incoming item is disposed here
        // and false is returned, so it is never left live.
        disposable.dispose();
        return false;
    }

    // Removes the item and disposes it
    @Override
    public boolean remove(Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    // Removes the item without disposing it
    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable> list = this.disposables;
            // add does not check for duplicates, so an item added twice needs two delete calls to
            // fully leave the list. Each call removes one occurrence.
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    /**
     * A null list, meaning nothing was ever added, does nothing. Every item is tried even if
     * earlier ones throw, and fatal errors escape at once. A single collected error is rethrown
     * through ErrorWrapper.wrapOrThrow. Two or more are wrapped together: for example, three items
     * where two throw give a CompositeException holding two causes.
     */
    public void disposeAll(List<Disposable> list) {
        List<Throwable> list2 = null;
        if (list == null) {
            return;
        }
        for (Disposable disposable : list) {
            try {
                disposable.dispose();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                list2.add(th);
            }
        }
        if (list2 != null) {
            if (list2.size() != 1) {
                throw new CompositeException(list2);
            }
            throw ErrorWrapper.wrapOrThrow(list2.get(0));
        }
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        List<Disposable> list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            list = this.disposables;
            // Clearing the field under the lock hands the list to this call alone, so a racing
            // dispose sees the flag and returns.
            this.disposables = null;
        }
        // Runs outside the synchronized block so the items' dispose callbacks never execute while
        // this container's lock is held.
        disposeAll(list);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
