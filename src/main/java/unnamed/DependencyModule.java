/*
 * Module implementation whose constructor accepts a ModuleBuilder and does nothing with it.
 */
package unnamed;

public final class DependencyModule implements Module {
    public DependencyModule(ModuleBuilder builder) {
    }
}
