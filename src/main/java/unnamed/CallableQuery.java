/*
 * Defers a store query for one app id, origin and name until call runs, so the query can be
 * submitted to an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableQuery implements Callable {
   public final AppMeasurementImpl service;
   public final String appId;
   public final String origin;
   public final String name;

   public CallableQuery(AppMeasurementImpl service, String appId, String origin, String name) {
      this.service = service;
      this.appId = appId;
      this.origin = origin;
      this.name = name;
   }

   /**
    * The component is prepared before its store is queried; the query result is returned as is.
    */
   @Override
   public final Object call() throws Exception {
      AppMeasurementImpl.getComponent(this.service).prepare();
      return AppMeasurementImpl.getComponent(this.service).getStore().query(this.appId, this.origin, this.name);
   }
}
