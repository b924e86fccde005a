package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Copies the given tasks into a new list and hands that list back as a task result.
 */
public final class ListCopyContinuation implements Continuation2 {
    public final Collection tasks;

    public ListCopyContinuation(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(TaskSource task) throws Exception {
        // The copy is taken when the continuation runs, so later changes to the source collection
        // are not seen by the result.
        List arrayList = new ArrayList();
        arrayList.addAll(this.tasks);
        return TaskUtils.forResult(arrayList);
    }
}
