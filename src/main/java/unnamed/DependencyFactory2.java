/*
 * Injection provider that hands out the dependency provider exposed by a wrapped module, rejecting
 * a null result.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyFactory2 implements Provider {
    public final ModuleProvider module;

    public DependencyFactory2(ModuleProvider module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Provider2<ModuleDependency> get() {
        return provideChecked(this.module);
    }

    /**
     * A null from provideDependency is rejected by the check, which fails with the fixed message.
     */
    public static Provider2<ModuleDependency> provideChecked(ModuleProvider instance) {
        return Preconditions3.checkNotNull(instance.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DependencyFactory2 create(ModuleProvider instance) {
        return new DependencyFactory2(instance);
    }
}
