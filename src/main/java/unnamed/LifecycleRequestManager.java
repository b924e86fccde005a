/*
 * Forwards start, stop and destroy events to every target in a weakly held set, where targets
 * enter and leave only by explicit calls. Each event loop walks a snapshot copy, so a target may
 * add or remove targets during its own callback without disturbing the iteration.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRequestManager implements LifecycleListener {
   /**
    * WeakHashMap keys let a target drop out once nothing else references it; adding the same
    * target twice keeps one entry.
    */
   public final Set<ImageTarget<?>> requests = Collections.newSetFromMap(new WeakHashMap<>());

   public void addRequest(ImageTarget<?> target) {
      this.requests.add(target);
   }

   public void clearRequests() {
      this.requests.clear();
   }

   public List<ImageTarget<?>> getRequests() {
      return Util.getSnapshot(this.requests);
   }

   @Override
   public void onDestroy() {
      Iterator iterator = Util.getSnapshot(this.requests).iterator();

      while(iterator.hasNext()) {
         ((ImageTarget)iterator.next()).onDestroy();
      }

   }

   @Override
   public void onStart() {
      Iterator iterator = Util.getSnapshot(this.requests).iterator();

      while(iterator.hasNext()) {
         ((ImageTarget)iterator.next()).onStart();
      }

   }

   @Override
   public void onStop() {
      Iterator iterator = Util.getSnapshot(this.requests).iterator();

      while(iterator.hasNext()) {
         ((ImageTarget)iterator.next()).onStop();
      }

   }

   public void removeRequest(ImageTarget<?> target) {
      this.requests.remove(target);
   }
}
