/*
 * Builds a chain of value providers from a module and exposes the last one's value. Each provider
 * is constructed after, and receives, those it depends on: source from host, merger from host and
 * source, store from host, combiner from merger, store and host, result from combiner. getResult
 * asks the result provider for its value and casts it to ComponentResult.
 */
package unnamed;

public final class ResultComponent implements ResultSupplier {
    public final ValueProvider hostProvider;
    public final ValueProvider sourceProvider;
    public final ValueProvider mergerProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider combinerProvider;
    public final ValueProvider resultProvider;
    public final ResultComponent self = this;

    public ResultComponent(ComponentModule aModule, ComponentConfig config) {
        this.hostProvider = new HostProvider(aModule);
        this.sourceProvider = CachedProvider.of(new SourceProvider(this.hostProvider));
        this.mergerProvider = CachedProvider.of(new MergerProvider(this.hostProvider, this.sourceProvider));
        this.storeProvider = CachedProvider.of(new StoreProvider(this.hostProvider));
        this.combinerProvider = CachedProvider.of(new CombinerProvider(this.mergerProvider, this.storeProvider, this.hostProvider));
        this.resultProvider = CachedProvider.of(new ResultProvider(this.combinerProvider));

    }

    @Override
    public final ComponentResult getResult() {
        return (ComponentResult) this.resultProvider.get();
    }
}
