/*
 * Builds a graph of providers from one Context and exposes two entry points, the RuntimeService
 * and the EventStore. The Builder stores the Context, the constructor calls init, and init assigns
 * every provider field in dependency order. Some providers are wrapped by CachingProvider.wrap
 * before use, and the others are used exactly as their factories return them. The one event store
 * provider is passed to the scheduler, uploader and work initializer factories, often in several
 * argument slots, so they all draw on the same store provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppComponent2 extends AppComponentBase {
   public Provider<Context> contextProvider;
   public Provider<Executor> executorProvider;
   public Provider<RuntimeService> runtimeServiceProvider;
   public Provider<WorkInitializer> workInitializerProvider;
   public Provider<Uploader> uploaderProvider;
   public Provider<DefaultScheduler> defaultSchedulerProvider;
   public Provider<SchedulingConfig> schedulingConfigProvider;
   public Provider backendRegistryProvider;
   public Provider creationContextProvider;
   public Provider<WorkScheduler> workSchedulerProvider;
   public Provider schemaManagerProvider;
   public Provider<LocalEventStore> eventStoreProvider;
   public Provider<String> stringProvider;

   public AppComponent2(Context context) {
      this.init(context);
   }

   // Wires up the provider graph of this component.
   public final void init(Context context) {
      // Order matters: later factories receive earlier fields as arguments when those factories
      // are called, so moving an assignment below its first use would pass null.
      this.executorProvider = CachingProvider.wrap(ExecutorFactory.create());
      // Assigns contextProvider and creationContextProvider within one expression, and the cast
      // expects CreationContextFactory.create to return that type.
      CreationContextFactory creationContextFactory = (CreationContextFactory) (this.creationContextProvider = CreationContextFactory.create(this.contextProvider = InstanceProvider.of(context), EventClockFactory.create(), UptimeClockFactory.create()));
      this.backendRegistryProvider = CachingProvider.wrap(BackendRegistryFactory.create(this.contextProvider, creationContextFactory));
      this.schemaManagerProvider = SchemaManagerFactory.create(this.contextProvider, DbNameFactory.create(), SchemaVersionFactory.create());
      this.stringProvider = PackageNameFactory.create(this.contextProvider);
      // The event store takes the schema manager provider and stringProvider, so both must be
      // assigned on the lines above.
      this.eventStoreProvider = CachingProvider.wrap(LocalEventStoreFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), StoreConfigFactory.create(), this.schemaManagerProvider, this.stringProvider));
      SchedulingConfigFactory schedulingConfigFactory = (SchedulingConfigFactory) (this.schedulingConfigProvider = SchedulingConfigFactory.create(EventClockFactory.create()));
      // eventStoreProvider is cast to a raw Provider so that the same provider fits each
      // store-typed parameter of these factories.
      WorkSchedulerFactory workSchedulerFactory = (WorkSchedulerFactory) (this.workSchedulerProvider = WorkSchedulerFactory.create(this.contextProvider, (Provider) this.eventStoreProvider, schedulingConfigFactory, UptimeClockFactory.create()));
      this.defaultSchedulerProvider = DefaultSchedulerFactory.create(this.executorProvider, this.backendRegistryProvider, workSchedulerFactory, (Provider) this.eventStoreProvider, (Provider) this.eventStoreProvider);
      this.uploaderProvider = UploaderFactory.create(this.contextProvider, this.backendRegistryProvider, (Provider) this.eventStoreProvider, this.workSchedulerProvider, this.executorProvider, (Provider) this.eventStoreProvider, EventClockFactory.create(), UptimeClockFactory.create(), (Provider) this.eventStoreProvider);
      this.workInitializerProvider = WorkInitializerFactory.create(this.executorProvider, (Provider) this.eventStoreProvider, this.workSchedulerProvider, (Provider) this.eventStoreProvider);
      // Assigned last because it takes the scheduler, uploader and work initializer providers
      // built just above.
      this.runtimeServiceProvider = CachingProvider.wrap(RuntimeServiceFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), (Provider) this.defaultSchedulerProvider, this.uploaderProvider, this.workInitializerProvider));
   }

   public static AppComponentBase.Factory builder() {
      return new AppComponent2.Builder();
   }

   @Override
   public RuntimeService getComponent() {
      return this.runtimeServiceProvider.get();
   }

   @Override
   public EventStore getService() {
      return this.eventStoreProvider.get();
   }

   public static final class Builder implements AppComponentBase.Factory {
      public Context context;

      public Builder() {
      }

      @Override
      public AppComponentBase build() {
         BuilderChecks.requireSet(this.context, Context.class);
         // The stored Context goes straight to the constructor and then to init, so setContext
         // must be called before build.
         return new AppComponent2(this.context);
      }

      @Override
      public AppComponent2.Builder setContext(Context context) {
         this.context = BuilderChecks.checkNotNull(context);
         // Returns the builder itself so that setContext and build can be chained.
         return this;
      }
   }
}
