/*
 * Bundles a ViewModelComponent, a CoroutineDispatcher and a Lazy2 state holder. Navigation and
 * saved-state objects come from delegating to the owner. Its ComponentRef is built from this
 * config and the dispatcher.
 */
package unnamed;

public final class ResolverConfig {
    public final ViewModelComponent getOwner() {
        return this.owner;
    }

    public final NullabilityQualifierHolder getState() {
        return (NullabilityQualifierHolder) this.stateRef.getValue();
    }

    public final Lazy2<NullabilityQualifierHolder> getLazyState() {
        return this.lazyState;
    }

    public final TypeParameterDescriptor getNavController() {
        return this.owner.getNavController();
    }

    public final SavedStateHandle getSavedStateHandle() {
        return this.owner.getSavedStateHandle();
    }

    public final CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    public final ComponentRef getComponentRef() {
        return this.componentRef;
    }

    public ResolverConfig(ViewModelComponent owner, CoroutineDispatcher dispatcher, Lazy2<NullabilityQualifierHolder> lazyState) {
        super();
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.lazyState = lazyState;
        // stateRef and lazyState hold the same object; getState reads it through the raw-typed
        // stateRef and casts the value.
        this.stateRef = this.lazyState;
        // Assigned last, so owner, dispatcher and lazyState are already set when this reference is
        // handed to ComponentRef.
        this.componentRef = new ComponentRef(this, this.dispatcher);
    }

    public final ComponentRef componentRef;
    public final Lazy2 stateRef;
    public final Lazy2<NullabilityQualifierHolder> lazyState;
    public final CoroutineDispatcher dispatcher;
    public final ViewModelComponent owner;
}
